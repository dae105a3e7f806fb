/*
 * Paged list of video rows. Paging counters and flags wrap ListBean entries, and each entry has
 * author fields, counts and industry and profession lists.
 */
package com.app.appmana.bean;

import java.util.List;

public class SubscriptionListBean {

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
        public String date;
        /**
         * duration is a long here, while TopicVideoListBean uses an int.
         */
        public long duration;
        /**
         * Both flags are ints, not booleans, so callers compare numbers.
         */
        public int isOriginal;
        public int isRecommend;
        public String nickName;
        public String thumb;
        public String title;
        public String url;
        public int userId;
        public int viewCount;
        public int videoId;
        public List<IndustryListBean> industryList;
        public List<ProfessionListBean> professionList;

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
