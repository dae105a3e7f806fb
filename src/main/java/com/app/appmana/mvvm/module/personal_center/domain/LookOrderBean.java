/*
 * Page counters and flags like the other list beans, but its list holds CreateListBean entries
 * rather than a nested row type.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class LookOrderBean {
    public int totalRecord;
    public int pageSize;
    public int totalPage;
    public int pageIndex;
    public int lastPage;
    public int nextPage;
    public int firstPage;
    public int prevPage;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public List<Integer> pageArray;
    public List<CreateListBean> list;
}
