/*
 * Forwards clicks on the back view to ForgetPasswordActivity.onViewClicked, which receives the
 * clicked view and must tell the views apart itself.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordBackClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity_ViewBinding binding;
    final ForgetPasswordActivity activity;

    ForgetPasswordBackClickListener(ForgetPasswordActivity_ViewBinding forgetPasswordActivity_ViewBinding, ForgetPasswordActivity forgetPasswordActivity) {
        this.binding = forgetPasswordActivity_ViewBinding;
        this.activity = forgetPasswordActivity;
    }

    /**
     * ButterKnife's debouncing base class calls this only for clicks it does not drop as quick
     * repeats.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
