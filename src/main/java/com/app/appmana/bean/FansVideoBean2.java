package com.app.appmana.bean;

import java.util.List;

/**
 * One page of the followed users' activity: each entry is a video, an article or a look order,
 * told apart by domainType, with the user it comes from (subject).
 */
public class FansVideoBean2 {

    public FansVideoBean2Data data;
    public int showViewCount;

    public static class FansVideoBean2Data {

        private int pageIndex;
        private boolean hasNextPage;
        private List<ListBean> list;

        public int getPageIndex() {
            return pageIndex;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * 1 video, 2 article, 10 video added to a look order, 11 look order.
             */
            public int domainType;
            private int type;
            private Long createTime;
            private SubjectBean subject;
            public TopicBean topicResponse;
            public HotVideoItemBean videoResponse;
            public FocusActicleBean topicQuestionSolrDomain;
            public FocusLookOrderBean userFavoritesDomain;

            public int getType() {
                return type;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public SubjectBean getSubject() {
                return subject;
            }

            public static class SubjectBean {

                private Long userId;
                private String nickname;
                private String avatar;

                public Long getUserId() {
                    return userId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }
            }

            public static class TopicBean {

                public String title;
                public String thumb;
            }
        }
    }
}
