/*
 * Holds one page of articles: data wraps the paging counters and the article rows of that page.
 * The classes are public fields with no logic, so data and its list may be null when they are not
 * set.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class ArticleBean {
    public ArticleMoreInfo data;

    public static class ArticleMoreInfo {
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
        /**
         * These are the rows of the current page and may be null or empty, so check them before
         * indexing.
         */
        public List<ListBean> list;

        public static class ListBean {
            public String content;
            public String id;
            public String image;
            public int status;
            public String title;
            public int topicId;
            public String topicTitle;
            public int userId;
            public String userNickName;
            public String type;
            public String userAvatar;
            public int typeId;
            public int answerCount;
            public long createTime;
            public long lastAnswerTime;
            public int likeCount;
            public int collectionCount;
            public int viewCount;
            /**
             * All counts and times here are primitives, so a value that is not set reads as 0, not
             * null.
             */
            public long updateTime;
        }
    }
}
