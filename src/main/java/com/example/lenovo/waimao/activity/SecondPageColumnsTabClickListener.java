package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the columns (专栏) tab, sent to the shared onViewClicked, which chooses by view.
 */
class SecondPageColumnsTabClickListener extends DebouncingOnClickListener {
    final SecondPageActivity_ViewBinding binding;
    final SecondPageActivity activity;
    SecondPageColumnsTabClickListener(SecondPageActivity_ViewBinding binding, SecondPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
