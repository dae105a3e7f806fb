/*
 * Holds one page of user rows with the shared paging fields; each row carries profile text, follow
 * state and an untyped items list.
 */
package com.app.appmana.bean;

import java.util.List;

public class FansListBean {

    public int endRowIndex;
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int lastPage;
    public int nextPage;
    public int pageIndex;
    public int pageSize;
    public int prevPage;
    public int startRowIndex;
    public int totalPage;
    public int totalRecord;
    public List<Integer> pageArray;
    public List<ListBean> list;

    public static class ListBean {
        public int userId;
        public String area;
        public String avatar;
        public String country;
        public String field;
        public boolean isFollow;
        /**
         * List<?> accepts any element type, so readers can only treat its entries as Object.
         */
        public List<?> items;
        public String nickname;
        public String signature;
    }
}
