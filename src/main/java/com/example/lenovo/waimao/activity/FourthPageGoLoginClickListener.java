package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's shared handler, which tells the items apart by the
 * view passed in.
 */
class FourthPageGoLoginClickListener extends DebouncingOnClickListener {
    final FourthPageActivity_ViewBinding binding;
    final FourthPageActivity activity;

    FourthPageGoLoginClickListener(FourthPageActivity_ViewBinding binding, FourthPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
