/*
 * Holds one page of video rows in the same paging layout as the other list beans; each row carries
 * ids, duration, titles, links, counters and tag lists.
 */
package com.app.appmana.bean;

import java.util.List;

public class BaseRecommendBean {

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
        public int videoId;
        public int userId;
        /**
         * duration is a long here, while FindVideoBean stores it as an int, so values shared
         * between the two need a cast.
         */
        public long duration;
        public String title;
        public String nickName;
        public String thumb;
        public String date;
        public String url;
        /**
         * isOriginal and isRecommend are ints, not booleans, and read 0 when unset.
         */
        public int isOriginal;
        public int viewCount;
        public String avatar;
        public int isRecommend;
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
