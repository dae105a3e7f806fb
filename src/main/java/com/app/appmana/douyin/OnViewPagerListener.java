package com.app.appmana.douyin;

/**
 * Reports paging events: one initial setup, then a release and a selection for each page change.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放监听
     *
     * @param isNext   下一条还是上一条
     * @param position 当前的position
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中监听
     *
     * @param position 当前位置的position
     */
    void onPageSelected(int position, boolean isBottom);
}
