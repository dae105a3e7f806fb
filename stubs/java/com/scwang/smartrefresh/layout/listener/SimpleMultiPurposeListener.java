// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not the real library; written from
// this app's callers. Follows the header through a refresh: pulled, released, refreshing, finished.
// Each hook does nothing until overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleMultiPurposeListener implements OnRefreshListener {

    /** percent is offset / headerHeight; 1 or more refreshes on release. */
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }

    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    public void onHeaderFinish(RefreshHeader header, boolean success) {
    }
}
