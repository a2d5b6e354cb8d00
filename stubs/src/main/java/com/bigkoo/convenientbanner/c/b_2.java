package com.bigkoo.convenientbanner.c;

/**
 * Stand-in for ConvenientBanner's item click listener, which no registry reachable here serves:
 * told the position of the tapped page.
 */
public interface b_2 {
    void a(int position);
}
