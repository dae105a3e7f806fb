/*
 * Paged list of member rows. Paging counters and flags wrap ListBean entries that hold user text,
 * a userId and a follow flag.
 */
package com.app.appmana.bean;

import java.util.List;

/**
 * 话题成员列表
 */

public class TopicMemberListBean {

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

        public String area;
        public String avatar;
        public String country;
        public String field;
        /**
         * joinDate is kept as a string, not a timestamp.
         */
        public String joinDate;
        public String nickName;
        public int userId;
        public boolean isFollow;
    }
}
