package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the headlines (要闻) tab. All five forwarders call onViewClicked, which chooses by view.
 */
class SecondPageHeadlinesTabClickListener extends DebouncingOnClickListener {
    final SecondPageActivity_ViewBinding binding;
    final SecondPageActivity activity;
    SecondPageHeadlinesTabClickListener(SecondPageActivity_ViewBinding binding, SecondPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
