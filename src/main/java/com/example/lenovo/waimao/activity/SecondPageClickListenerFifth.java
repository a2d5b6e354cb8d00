package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fifth debounced SecondPage click, sent to the shared onViewClicked, which chooses by view.
 */
class SecondPageClickListenerFifth extends DebouncingOnClickListener {
    final SecondPageActivity_ViewBinding binding;
    final SecondPageActivity activity;
    SecondPageClickListenerFifth(SecondPageActivity_ViewBinding binding, SecondPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
