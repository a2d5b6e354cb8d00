/*
 * Builds the app's tab bar in onCreate by calling addTab once per screen, and each tab shows that
 * activity through an Intent.
 */
package com.example.lenovo.waimao.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The launcher: shows the five top-level screens as tabs.
 */
public class MainActivity extends TabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls run in order, so the tabs appear in the order listed here.
        addTab("首页", FirstPageActivity.class);
        addTab("资讯", SecondPageActivity.class);
        addTab("央行", ShoppingCartActivity.class);
        addTab("百科", ThirdPageActivity.class);
        addTab("我的", FourthPageActivity.class);
    }

    private void addTab(String label, Class<?> screen) {
        TabHost tabHost = getTabHost();
        // The label is used both as the tab's tag and as the text shown on its indicator.
        tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, screen)));
    }
}
