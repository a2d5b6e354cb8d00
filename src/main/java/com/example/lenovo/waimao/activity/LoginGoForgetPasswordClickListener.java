package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder of the forgot-password link, sharing onViewClicked with the other login
 * views, so behaviour depends only on the clicked view.
 */
class LoginGoForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
    LoginGoForgetPasswordClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
