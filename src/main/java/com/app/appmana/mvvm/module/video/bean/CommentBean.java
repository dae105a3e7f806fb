/*
 * Describes one page of comments: paging counters and flags for the outer page, a list of
 * CommentListBean entries, and for each entry a ChildrenPageList that pages that comment's replies
 * as ChildrenBean items. The same paging fields appear at both levels, so code that walks replies
 * reads list, then each entry's childrenPageList.list.
 */
package com.app.appmana.mvvm.module.video.bean;

import java.util.List;

public class CommentBean {

    public Integer startRowIndex;
    public Integer endRowIndex;
    public Integer lastPage;
    public Integer firstPage;
    public Integer pageSize;
    public Boolean hasPrePage;
    public Boolean hasNextPage;
    public Integer nextPage;
    public Integer prevPage;
    public Integer pageIndex;
    public Integer totalRecord;
    /**
     * Entries of this page; this may be null, since nothing here initialises it.
     */
    public List<CommentListBean> list;
    public Integer totalPage;

    /**
     * Inner, not static, class: creating one in Java code needs an enclosing CommentBean instance.
     */
    public class CommentListBean {

        public String userNickName;
        public String userAvatar;
        public Long id;
        public String content;
        public Long userId;
        public Long date;
        public Integer answerCount;
        public Integer type;
        public Integer domainId;
        public Integer parentId;
        public Integer status;
        public Integer likeCount;
        /**
         * Boxed Boolean, so it is null when never set.
         */
        public Boolean isLike;
        public ChildrenPageList childrenPageList;

        public class ChildrenPageList {

            public Integer startRowIndex;
            public Integer endRowIndex;
            public Integer pageIndex;
            public Integer totalRecord;
            public Integer totalPage;
            public Integer lastPage;
            public Integer firstPage;
            public Integer pageSize;
            public Integer nextPage;
            public Integer prevPage;
            public Boolean hasPrePage;
            public Boolean hasNextPage;
            public List<ChildrenBean> list;

            public class ChildrenBean {

                public String atUserId;
                public Integer likeCount;
                public Integer type;
                public String userNickName;
                public String atUserNickName;
                public String atUserAvatar;
                public Boolean isLike;
                public String userAvatar;
                public Long id;
                /**
                 * Primitive boolean, so unlike isLike it defaults to false and is never null.
                 */
                public boolean isAt;
                public String content;
                public Long userId;
                public Long date;
                public Integer answerCount;
                public Integer domainId;
                public Integer status;
                public Integer parentId;
            }
        }
    }
}
