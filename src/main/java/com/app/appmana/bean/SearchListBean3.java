/*
 * Pairs an int count with a single FindTopicBean held in pageList.
 */
package com.app.appmana.bean;

/**
 * 搜索话题列表的bean
 */

public class SearchListBean3 {

    public int count;
    public FindTopicBean pageList;

}
