/*
 * Wraps any adapter that is set in a private adapter that lays out header views, then the inner
 * rows, then footer views, and maps each combined position back to the inner adapter. Header and
 * footer slots get view types above fixed bases, and adding a header or footer, or any change the
 * inner adapter reports, redraws the whole list.
 */
package com.example.lenovo.waimao.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that shows header views above and footer views below the adapter's rows. The
 * adapter given to setAdapter keeps its own positions (0 is its first row); the header offset is
 * handled by the wrapper.
 */
public class XCRecyclerView extends RecyclerView {

    /**
     * Header slot i gets type 100000 + i, so inner view types must stay below 100000, or they
     * would be read as headers; footer types start at 200000.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    public XCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Can be called before setAdapter: the wrapper reads headerViews as it draws, so headers added
     * earlier still appear.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        refreshRows();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        refreshRows();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Null clears the adapter instead of wrapping it; after this, getAdapter returns the
        // wrapper, not the adapter passed in.
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    /**
     * Ends a refresh: the reloaded rows are redrawn and the list goes back to its top.
     */
    public void refreshComplete() {
        refreshRows();
        scrollToPosition(0);
    }

    /**
     * Ends a load-more: the scroll that asked for it stops and the appended rows are redrawn.
     */
    public void loadMoreComplete() {
        stopScroll();
        refreshRows();
    }

    /**
     * Does nothing until an adapter is set; otherwise every visible row is rebound, headers and
     * footers included.
     */
    private void refreshRows() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * A raw type, so its holders are passed through unchecked.
         */
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Any change the inner adapter reports redraws the whole wrapped list.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Range events are not shifted by the header count; each one becomes a full
                    // redraw, so item animations are lost.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Example: 1 header, 10 inner rows and 1 footer make 12 positions.
            return headerViews.size() + inner.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 headers and 5 rows, positions 0 and 1 give 100000 and 100001, positions 2 to
            // 6 ask the inner adapter for 0 to 4, and position 7 gives 200000.
            if (position < headerViews.size()) {
                return TYPE_HEADER + position;
            }
            int innerPosition = position - headerViews.size();
            if (innerPosition < inner.getItemCount()) {
                return inner.getItemViewType(innerPosition);
            }
            // innerPosition minus the inner count is the footer's index in footerViews.
            return TYPE_FOOTER + innerPosition - inner.getItemCount();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer test must come first, because footer types also pass the header test of
            // 100000 or more.
            if (viewType >= TYPE_FOOTER) {
                return new FixedHolder(footerViews.get(viewType - TYPE_FOOTER));
            }
            if (viewType >= TYPE_HEADER) {
                return new FixedHolder(headerViews.get(viewType - TYPE_HEADER));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header and footer views are shown as given and never rebound; inner rows are bound
            // with the header count taken off, so position 3 with 2 headers binds inner row 1.
            if (!(holder instanceof FixedHolder)) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }

    /**
     * Marks holders that wrap a header or footer view, so that onBindViewHolder skips them.
     */
    private static class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            super(view);
        }
    }
}
