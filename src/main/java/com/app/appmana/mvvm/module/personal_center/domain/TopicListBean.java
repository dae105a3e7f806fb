/*
 * Holds one page of topics and its paging data, in the same layout as the recruitment page beans.
 * Each ListBean carries one topic.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class TopicListBean {

    public int totalRecord;
    public int pageSize;
    public int lastPage;
    public int pageIndex;
    public int nextPage;
    public int prevPage;
    public int firstPage;
    public int startRowIndex;
    public int totalPage;
    public int endRowIndex;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public List<ListBean> list;
    public List<Integer> pageArray;

    /**
     * This is a static nested class, so it can be created without a TopicListBean. Its id is a
     * boxed Long and may be null.
     */
    public static class ListBean {

        public Long id;
        public String title;
        public String thumb;
        public String titleInitial;
        public String introduction;
        public int activityCount;
        public int videoCount;
        public int memberCount;


    }
}
