/*
 * Holds one page of article-like rows as public fields with no logic: int page counters, two page
 * flags and a list of ListBean rows.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class ArticleListBean {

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
     * Static nested, so rows can exist without an ArticleListBean; boxed userId, topicId, typeId
     * and questionId stay null when unset, while int and long fields fall back to 0.
     */
    public static class ListBean {
        public Long userId;
        public int likeCount;
        public int collectionCount;
        public String title;
        public String content;
        public int viewCount;
        public long createTime;
        public String id;
        public int status;
        public String image;
        public String avatar;
        public String nickName;
        /**
         * Private with no accessor here, so only reflection can set or read it.
         */
        private String topicName;
        public Long topicId;
        public Integer typeId;
        public long lastAnswerTime;
        public int answerCount;
        public Long questionId;
        public long updateTime;
    }
}
