/*
 * Holds one page of video rows with paging fields; each row carries ids, text, links, counters and
 * two tag collections of id-title entries.
 */
package com.app.appmana.bean;

import java.util.List;

public class FindVideoBean {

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
    public List<ListEntity> list;

    public static class ListEntity {
        public String url;
        public int viewCount;
        public String avatar;
        public int videoId;
        public String date;
        public String title;
        public String nickName;
        public int userId;
        public String thumb;
        /**
         * duration is an int here, unlike the long in BaseRecommendBean.
         */
        public int duration;
        public int isRecommend;
        public int isOriginal;
        /**
         * professionList nests one extra level as a list of lists, while industryList is flat, so
         * code reading professions must loop twice to reach the entries.
         */
        public List<List<IndustryListEntity>> professionList;
        public List<IndustryListEntity> industryList;

        public static class IndustryListEntity {
            public int id;
            public String title;
        }

    }
}
