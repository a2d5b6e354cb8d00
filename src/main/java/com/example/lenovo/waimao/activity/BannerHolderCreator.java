/*
 * Factory that ConvenientBanner calls whenever it needs a page holder; each call returns a new
 * BannerHolderView, so holders share no state.
 */
package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.view.BannerHolderView;

/**
 * 广告头条
 */
class BannerHolderCreator implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    final FirstPageActivity activity;

    BannerHolderCreator(FirstPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public BannerHolderView createHolder() {
        return new BannerHolderView();
    }
}
