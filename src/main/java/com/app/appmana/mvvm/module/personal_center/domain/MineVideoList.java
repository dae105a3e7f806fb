/*
 * Adds a worksCount to the usual page counters, flags and list of ListBean rows; all are public
 * fields with no logic.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.io.Serializable;
import java.util.List;

public class MineVideoList {

    public int worksCount;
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
     * Serializable, so every field type must stay serializable; videoId and userId are boxed and
     * stay null when unset.
     */
    public static class ListBean implements Serializable {
        public int status;
        public String avatar;
        public Long videoId;
        public int viewCount;
        public int chooseCount;
        public String nickname;
        public int duration;
        public String filePath;
        public String title;
        public String thumb;
        public long createTime;//创作时间
        public Long userId;
        public String enTitle;

        public String userAvatar;
        public String isPub;
        public String userNickName;
        /**
         * Starts false rather than null for each new row, so callers can unbox it without a null
         * check unless something later sets it to null.
         */
        public Boolean isOpenVoice = false;
        public List<String> categoryTagGroupInfoList;
    }
}
