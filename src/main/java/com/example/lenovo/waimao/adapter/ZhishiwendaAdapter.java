/*
 * Binds question items into BaseZhishixueyuanAdapter holders. Every row shows the item's nickname,
 * title and time. The answer's nickname, content and update time are shown only when the item's
 * isClick flag is set. The holder is also given its position through setPosition.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

public class ZhishiwendaAdapter extends BaseZhishixueyuanAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((baseHolder) holder, position);
    }

    public ZhishiwendaAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindHolder(@NonNull baseHolder holder, int position) {
        // Items are cast, so the base list must hold only PostZhishiwendaUtil.DataBean objects.
        PostZhishiwendaUtil.DataBean bean = (PostZhishiwendaUtil.DataBean) getItems().get(position);
        holder.tvTitle1.setText(bean.getNickname());
        holder.tvContent1.setText(bean.getTitle());
        holder.tvTime1.setText(bean.getTime());
        holder.setPosition(position);

        // Both branches set the reply panel's visibility and the toggle label, because holders are
        // reused. getAnswer must be non-null for an expanded item.
        if (bean.isClick()) {
            holder.lltHideCell.setVisibility(View.VISIBLE);
            holder.tvHuifu.setText("收起回复");
            holder.tvTitle2.setText(bean.getAnswer().getNickname());
            holder.tvContent2.setText(bean.getAnswer().getContent());
            holder.tvTime2.setText(bean.getAnswer().getUpdatedAtStr1());
        } else {
            holder.lltHideCell.setVisibility(View.GONE);
            holder.tvHuifu.setText("查看回复");
        }
    }
}
