/*
 * Groups keyword entries under one kind, search history or hot searches.
 */
package com.app.appmana.mvvm.module.searh.bean;

import java.util.List;

public class SearchLabelListBean {

    /**
     * Expected to equal SEARCHHISTORY (1) or HOTSEARCH (2).
     */
    public int type;
    public static final int SEARCHHISTORY = 1;
    public static final int HOTSEARCH = 2;
    public List<SearchLabelBean> list;

}
