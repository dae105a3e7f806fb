/*
 * Holds one page of events: paging counters plus ListBean rows with title, place, city, price,
 * hold times and text fields for participants and types. All members are public fields with no
 * logic.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class EventBean {

    public int pageIndex;
    public int pageSize;
    public int totalPage;
    public int totalRecord;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public int firstPage;
    public int lastPage;
    public int prevPage;
    public int nextPage;
    public int startRowIndex;
    public int endRowIndex;
    public List<EventBean.ListBean> list;
    public List<Integer> pageArray;

    // 列表的实体数据
    public static class ListBean {
        public String introduction;
        public String activityTypeIds;
        public String joinPersonsJson;
        public String joinPersons;
        public String avatar;
        public String place;
        public String tags;
        /**
         * Raw List with no element type, so its elements come out as Object and must be cast
         * before use.
         */
        public List industryList;
        public List professionList;
        public String price;
        public String nickname;
        public String thumb;
        public String title;
        public String city;
        /**
         * holdStartTime and holdEndTime are primitive longs, so both read 0 when not set.
         */
        public long holdStartTime;
        public long holdEndTime;
        public int id;

        public int collectCount;
        public int category;
        public int userId;
        public int status;

    }
}
