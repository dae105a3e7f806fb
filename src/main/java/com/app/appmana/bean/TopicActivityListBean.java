/*
 * Paged list of activity rows. Paging counters and flags wrap ListBean entries that carry sign and
 * hold times as longs.
 */
package com.app.appmana.bean;

import java.util.List;

public class TopicActivityListBean {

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

        public int activityId;
        public String avatar;
        public int category;
        public long holdEndTime;
        public long holdStartTime;
        /**
         * introduce and introduction are separate fields, and either may be the one that is set.
         */
        public String introduce;
        public String introduction;
        public String nickName;
        public long signEndTime;
        public long signStartTime;
        public int status;
        public String thumb;
        public String title;
        /**
         * Declared as Object, so any value type may be stored here; check its runtime type before
         * casting.
         */
        public Object userId;
        public int viewCount;
    }
}
