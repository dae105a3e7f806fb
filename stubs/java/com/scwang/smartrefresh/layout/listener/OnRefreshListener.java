// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not the real library; written from
// this app's callers. Called when the header is released past its height.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
