/*
 * Holds one page of list results: int page counters, hasNextPage and hasPrePage flags, a pageArray
 * of integers and rows of type ListBean.
 */
package com.app.appmana.bean;

import java.util.List;

public class BaseActivityBean {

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
    /**
     * Reference fields left unset stay null, so list and the tag lists inside each row must be
     * null-checked before iteration.
     */
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int userId;
        public String thumb;
        public int category;
        public int status;
        public String title;
        public String avatar;
        public String nickname;
        /**
         * holdStartTime and holdEndTime are longs and read 0 when unset.
         */
        public long holdStartTime;
        public long holdEndTime;
        public List<ProfessionListBean> professionList;
        public List<IndustryListBean> industryList;

        public static class ProfessionListBean {
            public int id;
            public String title;
        }

        public static class IndustryListBean {
            public int id;
            public String title;
        }
    }
}
