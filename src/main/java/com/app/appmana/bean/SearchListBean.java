/*
 * Pairs an int count with a single BaseRecommendBean held in pageList.
 */
package com.app.appmana.bean;

/**
 * 搜索视频或者文章列表的bean
 */

public class SearchListBean {

    public int count;
    public BaseRecommendBean pageList;

}
