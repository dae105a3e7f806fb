/*
 * Paged response of live sessions that a user has joined: paging metadata plus a list of live
 * entries. Each live entry carries its own list of guests. Both nested types are non-static inner
 * classes of this page object.
 */
package com.app.appmana.bean;

import java.util.List;

public class UserInfoHomeLiveJoinBean {
    public List<UserInfoHomeLiveListInfo> list;

    /**
     * Paging fields as returned; hasNextPage is what a caller checks before requesting the page
     * after pageIndex.
     */
    public int pageIndex;
    public int pageSize;
    public int totalPage;
    public int totalRecord;
    public int startRowIndex;
    public int endRowIndex;
    public int prevPage;
    public int nextPage;
    public int firstPage;
    public int lastPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public List<Integer> pageArray;



    public class UserInfoHomeLiveListInfo {

        public String id;
        public String activityId;
        public String title;
        public String enTitle;
        public String isSub;
        public String price;
        public int status;
        public String intro;
        public String verticalThumb;
        public String horizontalThumb;
        /**
         * liveStartTime and createTime are numeric longs here, while the guest timestamps below
         * are Strings.
         */
        public long liveStartTime;
        public int liveStatus;
        public long createTime;
        public List<UserInfoHomeLiveGuestInfo> guestForms;
    }

    /**
     * One guest of a live entry; its liveId and userId are Strings, not numbers.
     */
    public class UserInfoHomeLiveGuestInfo {

        public String id;
        public String liveId;
        public String userId;
        public String guestTitle;
        public String icon;
        public String nickName;
        public String createTime;
        public String updateTime;
    }
}
