package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's item click listener, which no registry reachable here serves:
 * told the position of the tapped page.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
