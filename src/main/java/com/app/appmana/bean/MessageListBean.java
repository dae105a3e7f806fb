/*
 * One page of message entries: paging counters and flags, plus a list of ListBean rows. There is
 * no logic, so unset ints read 0 and the lists stay null.
 */
package com.app.appmana.bean;

import java.util.List;

public class MessageListBean {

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
    /**
     * Null until assigned; no empty list is created here, so callers check for null before
     * iterating.
     */
    public List<ListBean> list;
    public List<Integer> pageArray;

    public static class ListBean {

        public String content;
        /**
         * createTime is a numeric long, while time is a separate string; each is filled on its
         * own.
         */
        public long createTime;
        public int id;
        public int isRead;
        public String otherUserAvatar;
        public int otherUserId;
        public String otherUserNickname;
        public String time;
        public int type;
        public String title;
    }
}
