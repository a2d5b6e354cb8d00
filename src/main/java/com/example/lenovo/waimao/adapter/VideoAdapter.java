/*
 * Shows VideoBean rows, inflated from item_vidoio2, each with a title and a cover picture. Items
 * come through setItems, which redraws every row; until setItems is called the list is null and
 * the count is zero. Each bind attaches a VideoClickListener to the play icon only. That listener
 * reports the row position to the VideoItemListener given to setListener.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.util.VideoBean;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {
    private List<VideoBean> items;
    VideoItemListener listener;
    public interface VideoItemListener{
        public void onItemClick(int position);
    }
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VideoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public VideoAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<VideoBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(VideoItemListener listener) {
        this.listener = listener;
    }

    public VideoHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vidoio2, parent, false);
        return new VideoHolder(view);
    }

    public void bindHolder(VideoHolder holder, final int position) {
        final VideoBean item=items.get(position);
        holder.play.setOnClickListener(new VideoClickListener(this,position));
        holder.title.setText(item.getTitle());

        String pictureUrl = item.getPicUrl();
        // When there is a URL, Glide loads the cover only if the context is set. The early return
        // leaves the picture as it was.
        if (pictureUrl != null && !pictureUrl.isEmpty()) {
            if(context==null){return;}
            Glide.with(context).asDrawable().load(pictureUrl).into(holder.pic);
        } else {
            // When there is no URL, any Glide request for this view is cleared before the
            // placeholder is set, so a load started for an earlier row in this recycled holder
            // cannot replace the placeholder later.
            Glide.with(holder.pic).clear(holder.pic);
            holder.pic.setImageResource(R.drawable.ic_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class VideoHolder extends RecyclerView.ViewHolder{
        ImageView pic,play;
        TextView title;
        public VideoHolder(View view) {
            super(view);
            pic= (ImageView) view.findViewById(R.id.vidio_pic);
            title= (TextView) view.findViewById(R.id.title);
            play= (ImageView) view.findViewById(R.id.vidio_play);
        }
    }
}
