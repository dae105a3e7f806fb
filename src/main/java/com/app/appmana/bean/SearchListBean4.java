/*
 * Pairs an int count with a single BaseActivityBean held in pageList.
 */
package com.app.appmana.bean;

/**
 * 搜索活动列表的bean
 */

public class SearchListBean4 {

    public int count;
    public BaseActivityBean pageList;

}
