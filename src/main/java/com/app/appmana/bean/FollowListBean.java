/*
 * Holds one page of user rows with the shared paging fields; each row has profile text, an
 * isFollow flag and an untyped items list.
 */
package com.app.appmana.bean;

import java.util.List;

public class FollowListBean {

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
        public String area;
        public int userId;
        public String avatar;
        public String nickname;
        public String field;
        public String country;
        public String signature;
        /**
         * isFollow is a primitive boolean, so a row without it reads as false.
         */
        public boolean isFollow;
        public List<?> items;

    }
}
