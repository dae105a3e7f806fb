/*
 * Serializable item with a type code that has three named values, plus a user count, a group list
 * and a hot video item.
 */
package com.app.appmana.mvvm.module.home.model;

import com.app.appmana.bean.GroupListItemBean;
import com.app.appmana.bean.HotVideoItemBean;

import java.io.Serializable;
import java.util.List;

public class DiscoverBean implements Serializable {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * Defaults to 0, which matches none of the constants above.
     */
    public int type;

    public String userCount;
    public List<GroupListItemBean> groupListItemBeans;
    public HotVideoItemBean hotVideoItemBean;
}
