/*
 * Wraps one page of look-order results: pageList holds paging counters, flags, page numbers and
 * the items.
 */
package com.app.appmana.mvvm.module.home.model;

import java.util.List;

public class DiscoverLookOrderBean {

    /**
     * Declared without a type argument, so the items in its list come back as Object.
     */
    public SearchNewDomainListInfo pageList;

    /**
     * Not static, so each instance needs an enclosing DiscoverLookOrderBean.
     */
    public class SearchNewDomainListInfo<T>{

        public int totalRecord;
        public int totalPage;
        public int pageIndex;
        public int pageSize;
        public int startRowIndex;
        public boolean hasPrePage;
        public boolean hasNextPage;
        public int prevPage;
        public int nextPage;
        public int lastPage;
        public int firstPage;
        public int[] pageArray;
        public List<T> list;
    }
}
