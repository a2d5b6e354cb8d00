/*
 * Abstract RecyclerView adapter for rows inflated from item_kuaixun, each showing a time and a
 * title that the subclass's bindHolder fills in. Unlike the other base adapters here, it sets no
 * click handling on rows. Items live in one list that addItems adopts on first use and extends
 * afterwards.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lenovo.waimao.R;

import java.util.List;

public abstract class BaseKuaixunAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;
    public abstract void bindHolder(@NonNull baseHolder holder, final int position);
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the type that inflateHolder returns.
        bindHolder((baseHolder) holder, position);
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
    public BaseKuaixunAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The first list passed in becomes the backing list itself, so later pages are appended into
     * that same object, and any change the caller makes to it shows here.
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
        // Returns 0 before the first addItems.
        return items == null ? 0 : getDataCount();
    }
    public int getDataCount(){
        return items == null ? 0 : items.size();
    }

    @NonNull
    public baseHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kuaixun, parent, false);
        return new baseHolder(view);
    }
    static class baseHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        public baseHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
