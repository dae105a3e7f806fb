/*
 * Holds one page of HotAuthorBean entries with paging counters, next and previous flags, and a
 * pageArray of integers.
 */
package com.app.appmana.bean;

import java.util.List;

public class HotAuthorListBean {
    public int pageSize;
    public int firstPage;
    public int totalRecord;
    public int lastPage;
    public int nextPage;
    public int prevPage;
    public int startRowIndex;
    public int totalPage;
    public boolean hasPrePage;
    public int endRowIndex;
    public int pageIndex;
    public boolean hasNextPage;
    public List<HotAuthorBean> list;
    public List<Integer> pageArray;
}
