/*
 * Debounced click listener that passes accepted clicks to FirstPageActivity.onViewClicked, leaving
 * that method to act on the clicked view; the butterknife base class drops rapid repeat clicks.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class FirstPageRetryClickListener extends butterknife.internal.DebouncingOnClickListener {
    final FirstPageActivity_ViewBinding binding;
    final FirstPageActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    FirstPageRetryClickListener(FirstPageActivity_ViewBinding binding, FirstPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
