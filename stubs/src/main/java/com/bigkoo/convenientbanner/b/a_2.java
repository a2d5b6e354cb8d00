package com.bigkoo.convenientbanner.b;

/**
 * Stand-in for ConvenientBanner's holder creator, which no registry reachable here serves:
 * gives a new holder for each page.
 */
public interface a_2<T> {
    Holder<T> a();
}
