/*
 * Comment page for a video: the total count plus one page of top-level comments with paging
 * metadata. Each comment embeds its list of replies. All nested types are static, so they can be
 * created without an enclosing instance.
 */
package com.app.appmana.bean;

import java.util.List;

public class VideoCommentBean {

    public UserCommentResponsePageListEntity userCommentResponsePageList;
    /**
     * Kept outside the page object, separate from totalRecord inside it.
     */
    public int count;

    public static class UserCommentResponsePageListEntity {

        /**
         * Standard paging fields; hasNextPage decides whether another page of comments should be
         * requested after pageIndex.
         */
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
        public List<ListEntity> list;
        public List<Integer> pageArray;

        /**
         * One top-level comment. isLike is an int flag rather than a boolean, and replyCount can
         * exceed the size of the embedded reply list.
         */
        public static class ListEntity {

            public String body;
            public String date;
            public int id;
            public int isLike;
            public int likeCount;
            public int replyCount;
            public int userId;
            public String avatar;
            public String nickName;
            public List<UserCommentReplyResponseListEntity> userCommentReplyResponseList;

            /**
             * One reply under a comment, with the same fields as a comment plus isLast and the
             * UI-only isExpand.
             */
            public static class UserCommentReplyResponseListEntity {
                /**
                 * Marks a reply as the final one in its list, letting the view decide how to end
                 * the reply block.
                 */
                public boolean isLast;
                public String body;
                public String date;
                public int id;
                public int isLike;
                public int likeCount;
                public int replyCount;
                public int userId;
                public String avatar;
                public String nickName;

                // 该字段不是接口返回的，用于页面控件
                public boolean isExpand;
            }
        }
    }
}
