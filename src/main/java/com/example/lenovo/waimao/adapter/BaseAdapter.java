/*
 * Abstract RecyclerView adapter for rows inflated from item_secondpage_base. It keeps an
 * appendable item list, creates every row as a baseHolder that carries the current TextCallback,
 * and leaves filling each row to the subclass's bindHolder. A row tap reports the holder's text to
 * TextCallback.onResult, so bindHolder has to call setText for a row to respond.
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

public abstract class BaseAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Copied into each holder when it is inflated, so set it with setOnItemClickListener before
     * rows are created; holders inflated earlier keep the value they got.
     */
    private TextCallback listener;
    public abstract void bindHolder(@NonNull baseHolder holder, final int position);
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // inflateHolder is declared to return baseHolder, which lets this cast succeed for holders
        // this adapter creates.
        bindHolder((baseHolder) holder, position);
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
    public void setOnItemClickListener(TextCallback listener){
        this.listener =listener;
    }
    public BaseAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The first call keeps the given list object itself; later calls append at its end, so the
     * caller's first list grows with each page.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_secondpage_base, parent, false);
        return new baseHolder(view,listener);
    }
    static class baseHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private String text;
        private TextCallback listener;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_content)
        RoundedImageView ivContent;
        @BindView(R.id.llt_cell)
        LinearLayout lltCell;
        public void setText(String text) {
            this.text = text;
        }

        public baseHolder(View view, TextCallback listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
            ButterKnife.bind(this,view);
        }

        @Override
        public void onClick(View v) {
            // Rows without text, whether null or empty, swallow the click.
            if(text==null||text.isEmpty()){
                return;
            }else {
                listener.onResult(text);
            }
        }
    }
}
