/*
 * Receives a question row tap, logs it, and starts a ZhishiwendaClickThread for that position,
 * which toggles the row's expanded flag and requests a redraw.
 */
package com.example.lenovo.waimao.activity;

import android.util.Log;

import com.example.lenovo.waimao.adapter.BaseZhishixueyuanAdapter;

class ZhishiwendaItemClickListener
  implements BaseZhishixueyuanAdapter.ItemClickListener
{
  final ZhishiwendaActivity activity;
  
  ZhishiwendaItemClickListener(ZhishiwendaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(int position)
  {
    Log.i("johjklgsjt", "jklfsgjfg");
    new ZhishiwendaClickThread(this, position).start();
  }
}
