/*
 * Forwards a click to the adapter's listener with the position fixed at construction, so the
 * adapter's listener must be non-null by the time a row is tapped.
 */
package com.example.lenovo.waimao.adapter;

import android.view.View;

class BankStateClickListener implements View.OnClickListener {
    final BankStateAdapter outer;

    final int position;

    BankStateClickListener(BankStateAdapter adapter, int position) {
        outer = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        outer.listener.onItemClick(position);
    }
}
