/*
 * Binds PostJrjdUtil.DataBean items from the BaseJrjdAdapter list into its holders. It puts the
 * title in tvContent and passes the entity URL to the holder through setText. The onBindViewHolder
 * override routes RecyclerView's bind call to bindHolder.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.example.lenovo.waimao.util.PostJrjdUtil;

public class PostJrjdAdapter extends BaseJrjdAdapter<PostJrjdUtil.DataBean> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((baseHolder) holder, position);
    }

    public PostJrjdAdapter(Context context) {
        super(context);
    }
    @Override
    public void bindHolder(@NonNull baseHolder holder, int position) {
        PostJrjdUtil.DataBean item = getItems().get(position);

        holder.tvContent.setText(item.getTitle());
        holder.setText(item.getEntityurl());
    }
}
