/*
 * Holds one page of topics as paging counters plus ListBean rows. The only behavior is toString,
 * which writes out every row field as text. Every number except the boxed Long id is a primitive,
 * so missing values read as 0 or false.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class FocusTopicBean {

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
    public List<FocusTopicBean.ListBean> list;
    public List<Integer> pageArray;

    public static class ListBean {
        public String type;
        public String title;
        public String introduction;
        public String thumb;
        /**
         * id is a boxed Long and may be null, unlike the primitive ints in the rest of the row.
         */
        public Long id;
        public int status;
        public int userId;
        public int videoCount;
        public int memberCount;
        public int topicId;
        public int activityCount;
        public String industryIds;
        public String professionIds;
        public String userNickName;
        public String userAvatar;
        public long createTime;
        public long updateTime;
        public boolean isFollow;

        /**
         * Builds the text by concatenation, with String fields in single quotes and numbers and
         * booleans left bare. A null title prints as title='null'. A field added to the class must
         * also be added here, or it will not appear in the text.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "type='" + type + '\'' +
                    ", title='" + title + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", id=" + id +
                    ", status=" + status +
                    ", userId=" + userId +
                    ", videoCount=" + videoCount +
                    ", memberCount=" + memberCount +
                    ", topicId=" + topicId +
                    ", activityCount=" + activityCount +
                    ", industryIds='" + industryIds + '\'' +
                    ", professionIds='" + professionIds + '\'' +
                    ", userNickName='" + userNickName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", isFollow=" + isFollow +
                    '}';
        }
    }
}
