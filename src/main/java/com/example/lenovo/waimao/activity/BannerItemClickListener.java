/*
 * Opens the tapped banner in Details2Activity. The clicked position indexes the banner list passed
 * in at construction, and that item's encoded url becomes a query parameter of the backend article
 * address sent as the "url" extra.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;

import com.example.lenovo.waimao.util.GetBannerData;

import java.util.List;

/**
 * 广告头条的点击事件
 */
class BannerItemClickListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    final FirstPageActivity activity;
    /**
     * Each position the banner reports must be a valid index into this list, or get throws
     * IndexOutOfBoundsException.
     */
    final List<GetBannerData> banners;

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        // The item url is encoded before it is appended to the query string.
        intent.putExtra("url",
                "http://www.backend.example/index.php/Home/interface4/ths_acticle?url=" + Uri.encode(banners.get(position).getUrl()));
        intent.setClass(activity, Details2Activity.class);
        activity.startActivity(intent);
    }

    BannerItemClickListener(FirstPageActivity activity, List<GetBannerData> banners) {
        this.activity = activity;
        this.banners = banners;
    }
}
