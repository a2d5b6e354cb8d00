package com.example.lenovo.waimao.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.lenovo.waimao.R;

/**
 * Toggle listener: it acts only when dragged is false, and it leaves the flag false
 * afterwards.
 */
class MenuToggleClickListener implements View.OnClickListener {
    final MyWebview webview;
    MenuToggleClickListener(MyWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View v) {
        Log.e("TAG", "------------" + "bt click");
        // DragTouchListener sets dragged true after a real drag, so a press that ends a drag
        // skips this animation.
        if (webview.dragged == false) {
            webview.setMenuState(false);
            // The animation is loaded with the application context, so it does not hold the
            // activity.
            Animation showAnimation = AnimationUtils.loadAnimation(webview.getApplication(), R.anim.menu_anim);
            webview.menuLayout.startAnimation(showAnimation);
            webview.dragged = false;
        }
    }
}
