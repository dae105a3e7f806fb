/*
 * Holds one page of BaseSubjectBean topic rows with paging counters, hasNextPage and hasPrePage
 * flags, and a pageArray of integers.
 */
package com.app.appmana.bean;

import java.util.List;

public class FindTopicBean {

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

    public List<BaseSubjectBean> list;
}
