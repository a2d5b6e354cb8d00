/*
 * Forwards debounced clicks on the login button to LoginActivity.onViewClicked, passing the
 * clicked view so that the activity can decide the action.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    /**
     * Only clicks that ButterKnife's base class does not filter as repeats reach here.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
