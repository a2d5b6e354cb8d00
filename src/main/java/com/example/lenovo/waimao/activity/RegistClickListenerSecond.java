package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced register click, sent to the same handler, which chooses by view.
 */
class RegistClickListenerSecond extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;
    RegistClickListenerSecond(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
