/*
 * Forwards debounced clicks on the back view to KuaixunActivity.onViewClicked, which receives the
 * clicked view and picks the action.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KuaixunBackClickListener extends DebouncingOnClickListener {
    final KuaixunActivity_ViewBinding binding;
    final KuaixunActivity activity;

    KuaixunBackClickListener(KuaixunActivity_ViewBinding kuaixunActivity_ViewBinding, KuaixunActivity kuaixunActivity) {
        this.binding = kuaixunActivity_ViewBinding;
        this.activity = kuaixunActivity;
    }

    /**
     * ButterKnife's base class drops quick repeat clicks before this method is called.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
