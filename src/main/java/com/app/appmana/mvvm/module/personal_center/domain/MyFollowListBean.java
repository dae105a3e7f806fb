/*
 * Usual page counters and flags, with a list of ListBean rows that each carry a follow state and
 * display fields.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class MyFollowListBean {

    public int totalRecord;
    public int pageSize;
    public int totalPage;
    public int pageIndex;
    public int lastPage;
    public int nextPage;
    public int firstPage;
    public int prevPage;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public List<Integer> pageArray;
    public List<ListBean> list;

    /**
     * Static, so rows exist on their own; userId is boxed and stays null when absent, while
     * isFollow defaults to false.
     */
    public static class ListBean {
        public Long userId;
        public String avatar;
        public boolean isFollow;
        public String nickname;
        public String area;
        public String country;
        //所在领域
        public String field;
        //个性签名
        public String signature;
    }
}
