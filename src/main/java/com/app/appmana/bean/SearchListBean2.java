/*
 * Pairs an int count with a single FindUserBean held in pageList.
 */
package com.app.appmana.bean;

/**
 * 搜索用户列表的bean
 */

public class SearchListBean2 {

    public int count;
    public FindUserBean pageList;

}
