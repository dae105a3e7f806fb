// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): not the real library; written from this
// app's callers. Told when a custom footer view should show loading, done or "no more".
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
