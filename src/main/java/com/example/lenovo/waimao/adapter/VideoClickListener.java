/*
 * Writes a fixed log line, then forwards the click to the adapter's listener with the position
 * captured at bind time. That listener must be set before the play icon is tapped.
 */
package com.example.lenovo.waimao.adapter;

import android.util.Log;
import android.view.View;

class VideoClickListener implements View.OnClickListener {
    final VideoAdapter outer;

    final int position;

    VideoClickListener(VideoAdapter adapter, int position) {
        outer = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        Log.i("adgfag", "fadgfag");
        outer.listener.onItemClick(position);
    }
}
