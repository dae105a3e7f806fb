/*
 * Paged list of topic rows. Paging counters and flags sit beside a list of ListBean entries that
 * carry counts, images and an optional video reference.
 */
package com.app.appmana.bean;

import java.util.List;

public class PersonalTopicListBean {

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

        public int id;
        public String introduction;
        public int memberCount;
        public String name;
        public String thumb;
        public String title;
        public String titleInitial;
        public int videoCount;
        /**
         * duration and videoId sit on the topic row itself and read 0 when absent.
         */
        public long duration;
        public int videoId;
    }
}
