/*
 * Forwards a click to the adapter's listener with the position fixed at construction, so the
 * adapter's listener must be non-null by the time a row is tapped.
 */
package com.example.lenovo.waimao.adapter;

import android.view.View;

class ServiceClickListener implements View.OnClickListener {
    final ServiceAdapter outer;

    final int position;

    ServiceClickListener(ServiceAdapter adapter, int position) {
        outer = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        outer.listener.onItemClick(position);
    }
}
