/*
 * Paging counters and flags wrapping a list of SearchBangOrderInfo rows. This bean has no
 * pageArray, unlike the sibling paged beans.
 */
package com.app.appmana.bean;

import java.util.List;

public class SearchBangOrderBean {

    public int pageSize;
    public int totalRecord;
    public int pageIndex;
    public int lastPage;
    public int startRowIndex;
    public int nextPage;
    public int firstPage;
    public int prevPage;
    public int totalPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int endRowIndex;
    public List<SearchBangOrderInfo> list;


    /**
     * Non-static inner class, so it can only be created through an outer SearchBangOrderBean
     * instance.
     */
    public class SearchBangOrderInfo {

        public String createTime;
        public String filePath;
        /**
         * Every count and heat value in this class is a String, so sorting or summing needs
         * parsing; only videoId is an int.
         */
        public String heat;
        public String id;
        public String introduction;
        public String isOriginal;
        public String likeCount;
        public String monthHeat;
        public String status;
        public String thumb;
        public String title;
        public String totalHeat;
        public String type;
        public String updateTime;
        public String userAvatar;
        public String userField;
        public String userId;
        public String userNickName;
        public int videoId;
        public String viewCount;
        public String weekHeat;

    }
}
