package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the login activity's shared click handler, which tells the target
 * apart by the view passed in.
 */
class LoginClickListenerFirst extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
    LoginClickListenerFirst(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view decides the action, since this listener and its twin both call the same method.
        activity.onViewClicked(view);
    }
}
