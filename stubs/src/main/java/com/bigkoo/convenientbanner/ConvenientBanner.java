/*
 * Builds one ViewPager page per data item up front, each from a new holder, and reports taps by
 * position; once startTurning is called, it moves one page per interval on the main looper,
 * wrapping to page 0, and it has no page indicator or stopTurning.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConvenientBanner, which no registry reachable here serves: a ViewPager of one page
 * per data item (made by the creator's holders), a tap reports the page's position, and the pages
 * turn (wrapping) at a fixed interval.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnItemClickListener clickListener;
    private long interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                // The last page goes back to page 0 with a plain setCurrentItem, so the pager
                // scrolls backwards; the library's loop pager moves on forwards instead.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            handler.postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<T> creator, List<T> datas) {
        pages.clear();
        for (int i = 0; i < datas.size(); i++) {
            Holder<T> holder = creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), i, datas.get(i));
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                }
            });
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public ConvenientBanner<T> startTurning(long millis) {
        interval = millis;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, millis);
        return this;
    }
}
