package com.example.lenovo.waimao.activity;

import android.view.View;

class FirstPageClickListenerA extends butterknife.a.a_2 {
    final FirstPageActivity_ViewBinding binding;
    final FirstPageActivity activity;

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }

    FirstPageClickListenerA(FirstPageActivity_ViewBinding binding, FirstPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
