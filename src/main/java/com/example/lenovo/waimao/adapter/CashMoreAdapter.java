/*
 * Shows CashCommodityUtil rows followed by one footer row that reports paging state. getItemCount
 * adds one position for the footer, and getItemViewType marks the last position as type 1, which
 * onCreateViewHolder builds from item_foot. Every other position is type 0 and is built from
 * item_cash_more. The footer's text and spinner follow loadState, set through setLoadState, and
 * the enabled flag. Row taps go through CashMoreClickListener to the listener given to
 * setListener.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.util.CashCommodityUtil;

import java.util.ArrayList;
import java.util.List;

public class CashMoreAdapter extends RecyclerView.Adapter {
    private List<CashCommodityUtil> items=new ArrayList<>();
    CashMoreItemListener listener;
    /**
     * Any value outside these codes matches no case in onBindViewHolder, so the footer keeps
     * whatever it showed when it was last bound.
     */
    private int loadState = 3;// 0 上拉加载 1 加载中 2 没有更多 3 隐藏 4 加载失败
    private boolean enabled = true;
    public interface CashMoreItemListener{
        public void onItemClick(int position);
    }

    private Context context;

    public CashMoreAdapter(Context context, List<CashCommodityUtil> items){
        this.context = context;
        this.items = items;
    }

    public void setListener(CashMoreItemListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_more, parent, false);
            return new CashMoreHolder(view);
        } else if(viewType==1){
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new CashMoreFooterHolder(view);
        }
        // getItemViewType returns only 0 or 1, and both of those types are handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CashMoreHolder) {
            CashMoreHolder holder1 = (CashMoreHolder) holder;
            // A new listener on every bind ties the click to the position this recycled holder now
            // shows.
            holder1.cell.setOnClickListener(new CashMoreClickListener(this, position));
            // Concatenating with "" turns a null image into the text "null", which is why the
            // check below also rejects that string.
            String img = "" + items.get(position).getImg();
            if(img!=null&&!img.equals("")&&!img.equals("null")){
                holder1.image.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().load(img).into(holder1.image);
            }else{
                holder1.image.setVisibility(View.GONE);
            }
            holder1.title.setText(items.get(position).getTitle());
            String time =items.get(position).getTime();
            holder1.time.setText(time);
            holder.itemView.setTag(position);
        } else if (holder instanceof CashMoreFooterHolder) {
            CashMoreFooterHolder footerHolder = (CashMoreFooterHolder) holder;
            // When the adapter is disabled, the footer shows the no-more-data text without a
            // spinner, whatever loadState holds.
            if (enabled) {
                switch (loadState) {
                    case 0:
                        // In state 0 the prompt text is hidden only when the list is null.
                        if (items == null) {
                            footerHolder.text.setVisibility(View.GONE);
                        } else {
                            footerHolder.text.setVisibility(View.VISIBLE);
                        }
                        footerHolder.text.setText("上拉加载更多");
                        footerHolder.progress.setVisibility(View.GONE);
                        break;
                    case 1:
                        footerHolder.text.setVisibility(View.VISIBLE);
                        footerHolder.progress.setVisibility(View.VISIBLE);
                        footerHolder.text.setText("加载中…");
                        break;
                    case 2:
                        footerHolder.text.setVisibility(View.VISIBLE);
                        footerHolder.text.setText("已经没有数据了");
                        footerHolder.progress.setVisibility(View.GONE);
                        break;
                    case 3:
                        footerHolder.text.setVisibility(View.GONE);
                        footerHolder.progress.setVisibility(View.GONE);
                        break;
                    case 4:
                        footerHolder.text.setVisibility(View.VISIBLE);
                        footerHolder.text.setText("网络连接失败，请刷新重试");
                        footerHolder.progress.setVisibility(View.GONE);
                        break;
                }
            } else {
                footerHolder.text.setText("已经没有数据了");
                footerHolder.progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty list still yields one row, which is the
        // footer itself.
        return items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items the count is 6, so position 5 is the footer (type 1) and positions 0 to 4
        // are items (type 0).
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Redraws every row so the footer picks up the new state.
        notifyDataSetChanged();
    }

    public void setEnabled(boolean enabled) {
        // Unlike setLoadState, this does not redraw, so the footer shows the change only at its
        // next bind.
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    static class CashMoreHolder extends RecyclerView.ViewHolder{
        private LinearLayout cell;
        private ImageView image;
        private TextView title, time;

        public CashMoreHolder(View view) {
            super(view);
            cell = (LinearLayout) view.findViewById(R.id.llt_cell);
            image = (ImageView) view.findViewById(R.id.iv_content);
            title = (TextView) view.findViewById(R.id.tv_title);
            time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    static class CashMoreFooterHolder extends RecyclerView.ViewHolder{
        private TextView text;
        private ProgressBar progress;

        public CashMoreFooterHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv_loadmore);
            progress = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
