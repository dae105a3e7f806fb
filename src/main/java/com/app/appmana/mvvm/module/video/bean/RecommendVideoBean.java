/*
 * One page of HotVideoItemBean results with paging counters and flags, plus a pageArray of
 * integers.
 */
package com.app.appmana.mvvm.module.video.bean;

import com.app.appmana.bean.HotVideoItemBean;

import java.util.List;

public class RecommendVideoBean {

    /**
     * Primitive fields default to 0 or false when not set.
     */
    public int endRowIndex;
    public int nextPage;
    public int pageIndex;
    public int totalPage;
    public int lastPage;
    public int firstPage;
    public int pageSize;
    public boolean hasPrePage;
    public int startRowIndex;
    public boolean hasNextPage;
    public int prevPage;
    public int totalRecord;
    public List<HotVideoItemBean> list;
    public List<Integer> pageArray;

}
