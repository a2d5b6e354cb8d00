/*
 * Forwards debounced clicks on the logout view to FourthPageActivity.onViewClicked, which uses the
 * clicked view to pick the action.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthPageLogoutClickListener extends DebouncingOnClickListener {
    final FourthPageActivity_ViewBinding binding;
    final FourthPageActivity activity;

    FourthPageLogoutClickListener(FourthPageActivity_ViewBinding fourthPageActivity_ViewBinding, FourthPageActivity fourthPageActivity) {
        this.binding = fourthPageActivity_ViewBinding;
        this.activity = fourthPageActivity;
    }

    /**
     * ButterKnife's base class filters out rapid repeat clicks before this method runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
