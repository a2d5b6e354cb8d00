/*
 * Fills BaseZxAdapter rows with CashCommodityUtil items. Each row gets a title, a time, an image
 * loaded with Glide when one is given, and the item URL that the holder passes on when tapped.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.lenovo.waimao.util.CashCommodityUtil;

public class CashCommodityAdapter extends BaseZxAdapter {

@Override
public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindHolder((baseHolder) holder, position);
}

    public CashCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindHolder(@NonNull baseHolder holder, int position) {
        // The base adapter is used raw, so each item is cast, and the list must hold only
        // CashCommodityUtil objects.
        CashCommodityUtil util = (CashCommodityUtil) getItems().get(position);
        holder.tvTitle.setText(util.getTitle());
        holder.tvTime.setText(util.getTime());
        // Only an empty image string hides the image. Visibility is set in both branches because
        // holders are reused across rows.
        if (!"".equals(util.getImg())) {
            String url = util.getImg();//通过Position来获取文件路径

            holder.rivContent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).asBitmap().load(url)
                    .into(holder.rivContent);
        }else{
            holder.rivContent.setVisibility(View.GONE);
        }
        holder.setUrl(util.getUrl());
    }
}
