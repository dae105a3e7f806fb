/*
 * Paged list of activities. Paging counters and flags wrap ListBean rows, and each row carries its
 * times as longs along with its own industry and profession entries.
 */
package com.app.appmana.bean;

import java.util.List;

/**
 * 我关注的活动
 */

public class MineActivityBean {

    public int pageIndex;
    public int pageSize;
    public int totalRecord;
    public int totalPage;
    public int startRowIndex;
    public int endRowIndex;
    public int firstPage;
    public int prevPage;
    public int nextPage;
    public int lastPage;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public List<ListBean> list;
    public List<Integer> pageArray;

    public static class ListBean {

        public String avatar;
        public int category;
        public String cityName;
        public long createTime;
        public long holdEndTime;
        public long holdStartTime;
        public int id;
        public String nickname;
        public String place;
        /**
         * Price is kept as text rather than a number, so arithmetic needs parsing first.
         */
        public String price;
        /**
         * Sign and hold start/end pairs are longs that read 0 when unset.
         */
        public long signEndTime;
        public long signStartTime;
        public int status;
        public String tags;
        public String thumb;
        public String title;
        public int userId;
        public List<IndustryListBean> industryList;
        public List<ProfessionListBean> professionList;

        /**
         * IndustryListBean and ProfessionListBean have the same two fields but are distinct types,
         * so a list of one cannot hold the other.
         */
        public static class IndustryListBean {

            public int id;
            public String title;
        }

        public static class ProfessionListBean {

            public int id;
            public String title;
        }
    }
}
