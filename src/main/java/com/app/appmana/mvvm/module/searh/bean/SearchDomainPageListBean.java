/*
 * Describes one page of a paged result: its position, neighbouring pages, totals and the items
 * themselves in list, typed by T.
 */
package com.app.appmana.mvvm.module.searh.bean;

import java.util.List;

public class SearchDomainPageListBean<T> {
    public int startRowIndex;
    public int prevPage;
    public int nextPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int pageIndex;
    public int totalRecord;
    public int pageSize;
    public int firstPage;
    public int totalPage;
    public int lastPage;
    /**
     * pageArray holds page numbers as plain ints.
     */
    public int[] pageArray;
    public List<T> list;

    @Override
    public String toString() {
        // Prints only the items, leaving the paging numbers out.
        return "SearchDomainPageListBean{" +
                "list=" + list +
                '}';
    }
}
