package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the metals (金属) tab, sent to the shared onViewClicked, which chooses by view.
 */
class SecondPageMetalsTabClickListener extends DebouncingOnClickListener {
    final SecondPageActivity_ViewBinding binding;
    final SecondPageActivity activity;
    SecondPageMetalsTabClickListener(SecondPageActivity_ViewBinding binding, SecondPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
