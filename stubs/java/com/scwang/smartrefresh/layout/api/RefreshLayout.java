// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not the real library; written from
// this app's callers. What a refresh listener is handed: the layout, to finish the refresh.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
