/*
 * Shows ServiceUtil entries as rows whose title bar can expand into a detail panel. Whether the
 * panel is open depends only on each item's isClick flag. A tap on the bar reports the row
 * position through ServiceClickListener to the ServiceItemListener, and the panel opens or closes
 * only when the row is bound again after that flag changes. When the panel is open, the item's
 * text is split into a heading and an indented body, shown beside the item's time.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.util.ServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter {
    private List<ServiceUtil> items=new ArrayList<>();
    ServiceItemListener listener;
    public interface ServiceItemListener{
        public void onItemClick(int position);
    }

    private Context context;

    public ServiceAdapter(Context context, List<ServiceUtil> items){
        this.context = context;
        this.items = items;
    }

    public void setListener(ServiceItemListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_item,parent,false);
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        ServiceHolder holder1 = (ServiceHolder) holder;
        holder1.title.setText(items.get(position).getTitle());

        // Each bind creates a new click listener that carries this row's position.
        holder1.cell.setOnClickListener(new ServiceClickListener(this, position));
        // Both branches set the panel's visibility, because a recycled holder may still show
        // another row's open panel.
        if(items.get(position).isClick()){
            holder1.pullDownContent.setVisibility(View.VISIBLE);
            // The first 9 characters (all of a shorter text) become the heading, e.g. a
            // 30-character text gives 9 and 21.
            int cut = Math.min(9, items.get(position).getText().length());
            // getText must not be null for an open item, since its length and substrings are read
            // here.
            String title = items.get(position).getText().substring(0,cut);
            String content = items.get(position).getText().substring(cut,items.get(position).getText().length());
            holder1.pullDownTitle.setText(title);
            // The leading spaces indent the body text under the heading.
            holder1.pullDownText.setText("         "+content);
            holder1.pullDownTime.setText(items.get(position).getTime());
        }else{
            holder1.pullDownContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ServiceHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView icon;
        private TextView pullDownTitle;
        private TextView pullDownText;
        private TextView pullDownTime;
        private LinearLayout cell;
        private LinearLayout pullDownContent;

        public ServiceHolder(View view) {
            super(view);
            // Only the title bar llt_title gets a click listener, so taps on the open panel are
            // not reported.
            cell = (LinearLayout) view.findViewById(R.id.llt_title);
            title = (TextView) view.findViewById(R.id.tv_title);
            icon = (ImageView) view.findViewById(R.id.iv_pull_down);
            pullDownContent = (LinearLayout) view.findViewById(R.id.llt_pull_down_content);
            pullDownTitle = (TextView) view.findViewById(R.id.tv_pull_down_title);
            pullDownText = (TextView) view.findViewById(R.id.tv_pull_down_content);
            pullDownTime = (TextView) view.findViewById(R.id.tv_pull_down_time);
        }
    }
}
