package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * First debounced SecondPage click. All five forwarders call onViewClicked, which chooses by view.
 */
class SecondPageClickListenerFirst extends DebouncingOnClickListener {
    final SecondPageActivity_ViewBinding binding;
    final SecondPageActivity activity;
    SecondPageClickListenerFirst(SecondPageActivity_ViewBinding binding, SecondPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
