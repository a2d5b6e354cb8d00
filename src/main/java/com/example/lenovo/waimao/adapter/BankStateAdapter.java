/*
 * Shows a list of IndexNew2Util titles, one row per item, each inflated from item_bank_state. Each
 * bind attaches a new BankStateClickListener that holds the row's position. That listener forwards
 * taps on the row's cell to the BankStateItemListener given to setListener, so setListener must be
 * called before any row is tapped.
 */
package com.example.lenovo.waimao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.util.IndexNew2Util;

import java.util.List;

public class BankStateAdapter extends  RecyclerView.Adapter{
    private List<IndexNew2Util> items;
    BankStateItemListener listener;
    /**
     * Callback that receives the adapter position of a tapped row, as captured when that row was
     * last bound.
     */
    public interface BankStateItemListener{
        public void onItemClick(int position);
    }

    private Context context;

    public BankStateAdapter(Context context, List<IndexNew2Util> items){
        this.context = context;
        this.items = items;
    }

    public void setListener(BankStateItemListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_state, parent, false);
        return new BankStateHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BankStateHolder holder1 = (BankStateHolder) holder;
        // A new listener on every bind keeps the reported position in step with the row that this
        // recycled holder currently shows.
        holder1.cell.setOnClickListener(new BankStateClickListener(this, position));

        holder1.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BankStateHolder extends RecyclerView.ViewHolder{
        private TextView title;
        LinearLayout cell;
        LinearLayout details;

        public BankStateHolder(View view) {
            super(view);
            cell = (LinearLayout) view.findViewById(R.id.llt_cell);
            details = (LinearLayout) view.findViewById(R.id.llt_details);
            title = (TextView) view.findViewById(R.id.tv_title);

        }
    }
}
