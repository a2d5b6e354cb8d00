/*
 * Opens Details2Activity for a tapped row. The "url" extra is a fixed article address with the
 * row's own URL appended, and position indexes the activity's items list directly.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;

import com.example.lenovo.waimao.adapter.CashMoreAdapter;

class JiaoyisuoItemClickListener implements CashMoreAdapter.CashMoreItemListener {

    final JiaoyisuoActivity activity;

    JiaoyisuoItemClickListener(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("url", "http://www.tradenews.example/index.php/Home/interface4/cngold_acticle?url=" + activity.items.get(position).getUrl());
        intent.setClass(activity, Details2Activity.class);
        activity.startActivity(intent);
    }
}
