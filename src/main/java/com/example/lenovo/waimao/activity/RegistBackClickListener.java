package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of the back button, forwarded to the activity's shared onViewClicked.
 */
class RegistBackClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;
    RegistBackClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
