package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the login activity's shared click handler, which tells the target
 * apart by the view passed in.
 */
class LoginGoRegistClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
    LoginGoRegistClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view decides the action, since every login listener calls the same method.
        activity.onViewClicked(view);
    }
}
