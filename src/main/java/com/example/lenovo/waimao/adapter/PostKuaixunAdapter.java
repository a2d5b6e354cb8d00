/*
 * Binds PostKuaixun.DataBean items from the BaseKuaixunAdapter list into holders as a time and a
 * title. The onBindViewHolder override routes RecyclerView's bind call to bindHolder.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.example.lenovo.waimao.util.PostKuaixun;

public class PostKuaixunAdapter extends BaseKuaixunAdapter<PostKuaixun.DataBean> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((baseHolder) holder, position);
    }
    public PostKuaixunAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindHolder(@NonNull baseHolder holder, int position) {
        PostKuaixun.DataBean item = getItems().get(position);
        // Appending an empty string passes the time to setText as its string form.
        holder.tvTime.setText(item.getTime() + "");
        holder.tvTitle.setText(item.getTitle());
    }
}
