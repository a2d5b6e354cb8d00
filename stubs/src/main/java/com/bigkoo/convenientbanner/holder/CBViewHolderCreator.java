package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder creator, which no registry reachable here serves:
 * gives a new holder for each page.
 */
public interface CBViewHolderCreator<T> {
    Holder<T> createHolder();
}
