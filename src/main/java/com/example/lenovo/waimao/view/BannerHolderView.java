/*
 * Holder for ConvenientBanner pages: createView makes the ImageView, and UpdateUI then loads the
 * banner's picture into it with Glide.
 */
package com.example.lenovo.waimao.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.lenovo.waimao.util.GetBannerData;

/**
 * One banner page: the banner's picture, filling the page.
 */
public class BannerHolderView implements Holder<GetBannerData> {

    /**
     * Set by createView, so UpdateUI depends on createView having run first for this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the picture to the view's bounds and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, GetBannerData data) {
        Glide.with(context).load(data.getImg()).into(imageView);
    }
}
