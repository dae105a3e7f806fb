package com.app.appmana.base;

import com.app.appmana.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more footer: a spinner while the next page loads, "no more" at the end.
 */
public class MyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
