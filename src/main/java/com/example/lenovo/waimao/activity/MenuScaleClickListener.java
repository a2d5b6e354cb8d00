/*
 * Click listener that plays the menu_scale_down animation on MyWebview's menu layout, holding its
 * final frame, and then calls setMenuState(true).
 */
package com.example.lenovo.waimao.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.lenovo.waimao.R;

class MenuScaleClickListener implements View.OnClickListener {
    final MyWebview webview;
    MenuScaleClickListener(MyWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View v) {
        Log.e("TAG", "------------" + "menu click");
        Animation hideAnimation = AnimationUtils.loadAnimation(webview.getApplication(), R.anim.menu_scale_down);
        // setFillAfter keeps the layout at the animation's final state instead of letting it snap
        // back when the animation ends.
        hideAnimation.setFillAfter(true);
        webview.menuLayout.startAnimation(hideAnimation);
        webview.setMenuState(true);
    }
}
