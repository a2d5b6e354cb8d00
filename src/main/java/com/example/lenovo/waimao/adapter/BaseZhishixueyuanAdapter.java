/*
 * Abstract RecyclerView adapter for rows inflated from item_zsxy_base, each with two
 * title/content/time groups that the subclass's bindHolder fills in. Items are held in one
 * appendable list. Clicks are reported by position through the adapter's own ItemClickListener
 * interface, only for taps on the tv_huifu view, and only usefully if bindHolder has stored the
 * row's position with setPosition.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lenovo.waimao.R;

import java.util.List;

public abstract class BaseZhishixueyuanAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Passed to each holder when it is inflated; set it with setOnItemClickListener before rows
     * are created, since existing holders keep what they got.
     */
    private ItemClickListener listener;

    public abstract void bindHolder(@NonNull baseHolder holder, final int position);
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((baseHolder) holder, position);
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
    public void setOnItemClickListener(ItemClickListener listener){
        this.listener =listener;
    }
    public BaseZhishixueyuanAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The first call adopts the given list as is; later calls append to its end, and each call
     * redraws all rows.
     */
    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(),items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : getDataCount();
    }
    public int getDataCount(){
        return items == null ? 0 : items.size();
    }

    @NonNull
    public baseHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zsxy_base, parent, false);
        return new baseHolder(view,listener);
    }
    public interface ItemClickListener{
        void onItemClick(int position);
    }
    static class baseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Row index reported to the listener. It is 0 until setPosition is called, and a recycled
         * holder reports its last set position.
         */
        private int position;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.tv_time1)
        TextView tvTime1;
        @BindView(R.id.tv_huifu)
        TextView tvHuifu;
        @BindView(R.id.llt_hide_cell)
        LinearLayout lltHideCell;
        @BindView(R.id.tv_title2)
        TextView tvTitle2;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        private ItemClickListener listener;
        public void setPosition(int position) {
            this.position = position;
        }
        public baseHolder(View view,ItemClickListener listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
            ButterKnife.bind(this,view);
            // Must follow ButterKnife.bind, which assigns tvHuifu; the row and tvHuifu share this
            // holder as their click listener.
            tvHuifu.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Only the tv_huifu id leads to a callback; taps on the rest of the row reach here and
            // are ignored.
            switch (v.getId()){
                case R.id.tv_huifu:  //  点击回复
                    listener.onItemClick(position);
                default:
            }
        }
    }
}
