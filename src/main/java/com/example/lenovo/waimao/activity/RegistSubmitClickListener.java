package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of the register button, sent to the shared handler, which chooses by view.
 */
class RegistSubmitClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;
    RegistSubmitClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
