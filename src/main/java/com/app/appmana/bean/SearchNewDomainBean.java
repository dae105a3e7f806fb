/*
 * Nests a count and a data wrapper around a generic paged list, so rows are reached through
 * data.pageList.list. Both inner classes are non-static and need an outer instance.
 */
package com.app.appmana.bean;

import java.util.List;

//专题列表实体基类
public class SearchNewDomainBean {

    public int count;
    public SearchNewDomainInfo data;


    public class SearchNewDomainInfo {

        /**
         * Raw use of the generic type, so list elements read as Object and need casting.
         */
        public SearchNewDomainListInfo pageList;

    }

    public class SearchNewDomainListInfo<T> {

        public int startRowIndex;
        public int lastPage;
        public List<T> list;
        public int nextPage;
        public int firstPage;
        public int prevPage;
        /**
         * An int array here rather than a List<Integer>; it is null when unset.
         */
        public int[] pageArray;
        public boolean hasPrePage;
        public int pageSize;
        public int pageIndex;
        public int totalPage;
        public int totalRecord;
        public boolean hasNextPage;
        public int endRowIndex;
    }
}
