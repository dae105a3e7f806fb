/*
 * Holds one page of liked videos: paging counters plus ListBean rows with ids, author fields,
 * counts, duration and timestamps. Every number is a primitive, so a missing value reads as 0.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class LikeVideoBean {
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
    public List<ListBean> list;

    public static class ListBean {
        /**
         * videoId, postion and id are separate ints, and nothing here links them.
         */
        public int videoId;
        public int postion;
        public int id;
        public String thumb;
        public int userId;
        public String introduction;
        public String filePath;
        public String userNickName;
        public String userAvatar;
        public String userField;
        public int viewCount;
        public double heat;
        public String title;
        public int duration;
        public int likeCount;
        public int status;
        public int collectionCount;
        /**
         * Raw Lists with no element type, so their elements come out as Object and need casts.
         */
        public List professionList;
        public List industryList;
        public long createTime;
        public long updateTime;
        public String professionIds;
        public String industryIds;
    }
}
