/*
 * Touch listener that lets the floating menu button be dragged within the screen bounds stored in
 * MyWebview, then snaps it to an edge on release. It keeps the last raw pointer position in
 * webview.lastX and webview.lastY. It also sets webview.dragged, which the menu click listener
 * reads to tell a drag from a tap.
 */
package com.example.lenovo.waimao.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the menu button within the screen and snaps it to an edge on release; lastX and
 * lastY hold the last raw X and Y.
 */
class DragTouchListener implements View.OnTouchListener {
    final MyWebview webview;

    DragTouchListener(MyWebview webview) {
        this.webview = webview;
    }

    /**
     * Captured on ACTION_DOWN and reused on release as the button's extent, both for top and
     * bottom snapping and as the width when snapping to the left or right edge.
     */
    private int viewHeight; // 按钮控件的高
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //获取手势按下时的坐标
                webview.lastX = (int) event.getRawX();
                webview.lastY = (int) event.getRawY();
                //记录按钮高
                viewHeight = webview.menuButton.getHeight();

                webview.dragged = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 获取手指移动的距离
                int dx = (int) event.getRawX() - webview.lastX;
                int dy = (int) event.getRawY() - webview.lastY;

                // 判断是否发生了拖动
                if (webview.lastX == (int) event.getRawX() && webview.lastY == (int) event.getRawY()) {
                    webview.dragged = false;
                } else {
                    webview.dragged = true;
                }

                //获取滑动后按钮控件四个方向的坐标
                int left = v.getLeft() + dx; // 左
                int top = v.getTop() + dy; // 上
                int right = v.getRight() + dx; // 右
                int bottom = v.getBottom() + dy; // 下
                // 限制在屏幕范围内
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }

                if (right > webview.screenWidth){
                    right = webview.screenWidth;
                    left = right - v.getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }

                if (bottom > webview.screenHeight) {
                    bottom = webview.screenHeight;
                    top = bottom - v.getHeight();
                }
                v.layout(left, top, right, bottom);
                //记录移动后的坐标点
                webview.lastX = (int) event.getRawX();
                webview.lastY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 获取手指移动的距离
                int dx = (int) event.getRawX() - webview.lastX;
                int dy = (int) event.getRawY() - webview.lastY;
                //获取滑动后按钮控件四个方向的坐标
                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;

                // 松手后吸附到最近的边缘
                if (left < (webview.screenWidth /2)) {
                    if (top < 100) {
                        v.layout(left, 0, right, viewHeight);
                    } else if (bottom > (webview.screenHeight- 200)) {
                        v.layout(left, webview.screenHeight - viewHeight, right, webview.screenHeight);
                    } else {
                        v.layout(0, top, viewHeight, bottom);
                    }
                } else {
                    if (top < 100) {
                        v.layout(left, 0, right, viewHeight);
                    } else if (bottom > webview.screenHeight - 200) {
                        v.layout(left, webview.screenHeight - viewHeight, right, webview.screenHeight);
                    } else  v.layout(webview.screenWidth - viewHeight, top, webview.screenWidth, bottom);
                }
                break;
            }
            default:
                break;
        }
        // Returning false leaves the touch unconsumed, so the view's click listener still receives
        // taps.
        return false;
    }
}
