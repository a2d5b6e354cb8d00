/*
 * Abstract RecyclerView adapter for single-text rows inflated from item_jrjd_base, where the
 * subclass's bindHolder fills tvContent. Items are held in one appendable list, and every row is a
 * baseHolder that remembers the TextCallback present when it was inflated. Tapping a row passes
 * the text set through setText to onResult; rows with no text ignore the tap.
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
import com.example.lenovo.waimao.network.TextCallback;

import java.util.List;

public abstract class BaseJrjdAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Handed to holders only when they are inflated, so setOnItemClickListener must come before
     * rows are created to reach them.
     */
    private TextCallback listener;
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
    public void setOnItemClickListener(TextCallback listener){
        this.listener =listener;
    }
    public BaseJrjdAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The first call adopts the passed list as the backing list, and later calls append at its
     * end. Every call refreshes the whole view with notifyDataSetChanged.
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
        // Zero until addItems has supplied a list.
        return items == null ? 0 : getDataCount();
    }
    public int getDataCount(){
        return items == null ? 0 : items.size();
    }

    @NonNull
    public baseHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jrjd_base, parent, false);
        return new baseHolder(view,listener);
    }
    static class baseHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private String text;
        private TextCallback listener;
        @BindView(R.id.tv_content)
        TextView tvContent;
        public void setText(String text) {
            this.text = text;
        }
        public baseHolder(View view, TextCallback listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
            // Binding runs after the listener is stored; tvContent is usable only once this
            // returns.
            ButterKnife.bind(this,view);
        }
        @Override
        public void onClick(View v) {
            if(text==null||text.isEmpty()){
                return;
            }else {
                listener.onResult(text);
            }
        }
    }
}
