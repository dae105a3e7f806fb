/*
 * Holds one page of BaseCreatorBean user rows with paging counters, next and previous flags, and a
 * pageArray of integers.
 */
package com.app.appmana.bean;

import java.util.List;

public class FindUserBean {

    public int pageIndex;
    public int pageSize;
    public int totalPage;
    public int totalRecord;
    public int firstPage;
    public int lastPage;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasNextPage;
    public int nextPage;
    public boolean hasPrePage;
    public int prevPage;
    public List<Integer> pageArray;

    public List<BaseCreatorBean> list;
}
