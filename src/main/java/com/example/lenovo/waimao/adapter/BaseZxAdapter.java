/*
 * Base RecyclerView adapter for lists of T shown in the item_zx_base layout. RecyclerView's create
 * and bind calls go through createHolder and the abstract bindHolder, which subclasses implement.
 * During bind each baseHolder is given a URL, and when tapped it passes that URL to the
 * TextCallback the adapter held when the holder was created. setListener should therefore be
 * called before the first rows are created. Items arrive through setData, which replaces the list,
 * or through addItems, which appends to it.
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
import com.example.lenovo.waimao.network.TextCallback;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public abstract class BaseZxAdapter<T> extends RecyclerView.Adapter {

    private Context context;

    private List<T> items;

    private TextCallback listener;

    public void setListener(TextCallback listener) {
        this.listener = listener;
    }

    public BaseZxAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The first call keeps the given list itself, so later calls append into that same object.
     * Every call redraws the whole list.
     */
    public void addItems(List<T> list) {
        if (this.items == null) {
            this.items = list;
        } else {
            this.items.addAll(this.items.size(), list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public int size() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : size();
    }

    public abstract void bindHolder(@NonNull baseHolder holder, final int position);

    @NonNull
    public baseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zx_base, parent, false);
        return new baseHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((baseHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    static class baseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(value = R.id.tv_title)
        TextView tvTitle;
        @BindView(value = R.id.tv_time)
        TextView tvTime;
        @BindView(value = R.id.riv_content)
        RoundedImageView rivContent;
        @BindView(value = R.id.llt_cell)
        LinearLayout lltCell;

        private String url;

        private TextCallback listener;

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The listener is copied into the holder here, so holders created before a later
         * setListener call keep the earlier listener.
         */
        public baseHolder(View view, TextCallback listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            // Taps on rows with a null or empty URL are ignored.
            if (url == null || url.isEmpty()) {
                return;
            }
            listener.onResult(url);
        }
    }
}
