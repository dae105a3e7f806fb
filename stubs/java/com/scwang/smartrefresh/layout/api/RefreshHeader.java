// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not the real library; written from
// this app's callers. Marks a child view of SmartRefreshLayout as its pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
