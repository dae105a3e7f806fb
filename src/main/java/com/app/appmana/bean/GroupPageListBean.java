/*
 * Pairs a list of GroupListItemBean entries with a user count string.
 */
package com.app.appmana.bean;

import java.util.List;

public class GroupPageListBean {
    public List<GroupListItemBean> list;

    public String userCount;
}
