package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout, which no registry reachable here serves:
 * the type the refresh and load-more listeners are handed (SmartRefreshLayout implements it).
 */
public interface RefreshLayout {
}
