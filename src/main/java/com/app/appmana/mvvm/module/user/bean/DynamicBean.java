/*
 * Describes one page of a mixed feed: paging counters at the top level and a list of ListBean
 * entries. Each entry carries seven nested response objects side by side, plus an int type and a
 * createTime. Nothing in these classes ties type to the nested object that is filled, so code
 * reading an entry must check each object for null. The classes are plain public fields with no
 * validation.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class DynamicBean {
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
    /**
     * Holds the entries of the current page and may be null when not set.
     */
    public List<ListBean> list;
    public List<Integer> pageArray;

    /**
     * Every entry has all seven nested fields, and any of them may be null.
     */
    public static class ListBean {
        public UserResponse userResponse;
        public TopicResponse topicResponse;
        public VideoResponse videoResponse;
        public ArticleResponse articleResponse;
        public OperUserResponse operUserResponse;
        /**
         * The field names end in Domain while their types end in Response, and code reads these
         * objects through the field names.
         */
        public UserCollectOrderResponse userCollectFavoritesDomain;
        public UserCollectToOrderResponse userFavoritesDomain;
        /**
         * A plain int that defaults to 0. This class defines no constants that map its values to a
         * nested object.
         */
        public int type;
        public long createTime;


        public static class UserResponse {

            /**
             * id, fansCount, thumbType and videoCount are boxed types and may be null, so unboxing
             * them into a primitive without a check throws NullPointerException.
             */
            public Long id;
            public String introduce;
            public String nickname;
            public String avatar;
            public String thumb;
            public Integer fansCount;
            public Integer thumbType;
            public String career;
            public String companyName;
            public String field;
            public String school;
            /**
             * hot is a primitive double and reads 0.0 when not set, unlike the boxed counts around
             * it.
             */
            public double hot;
            public String enIntroduce;
            public String area;
            public String birthday;
            public String country;
            public boolean isFollow;
            public Integer videoCount;
        }


        //话题
        public static class TopicResponse {
            /**
             * The topic carries both id and topicId as separate boxed Integers, and either may be
             * null.
             */
            public Integer id;
            public String title;
            public String introduction;
            public String thumb;
            public Integer userId;
            public Integer videoCount;
            public Integer memberCount;
            public Integer topicId;
            public Integer activityCount;
            public String industryIds;
            public String professionIds;
            public String userNickName;
            public String userAvatar;
            public long createTime;
            public long updateTime;
            public boolean isFollow;
        }


        //视频
        public static class VideoResponse {
            /**
             * videoId, postion and id are three separate boxed Integers, and nothing here keeps
             * them in step.
             */
            public Integer videoId;
            public Integer postion;
            public Integer id;
            public String thumb;
            public Integer userId;
            public String introduction;
            public String filePath;
            public String userNickName;
            public String userAvatar;
            public String userField;
            public Integer viewCount;
            public double heat;
            public String title;
            /**
             * duration and the counts are boxed, so arithmetic on a null value throws
             * NullPointerException.
             */
            public Integer duration;
            public Integer likeCount;
            public Integer collectionCount;
            public String professionIds;
            public String industryIds;
            /**
             * Each CategoryBean pairs an int id with both title and titleEn, so either text can be
             * shown.
             */
            public List<CategoryBean> industryList;
            public List<CategoryBean> professionList;
            public long createTime;
            public long updateTime;


            public static class CategoryBean {
                public int id;
                public String title;
                public String titleEn;
            }
        }


        //文章
        public static class ArticleResponse {
            public String id;
            /**
             * type is a boxed Integer while articleType below is a primitive int; they are
             * separate fields.
             */
            public Integer type;
            public String content;
            public String userAvatar;
            public String userNickName;
            public String topicTitle;
            public String image;
            public String title;

            /**
             * The counts mix primitive ints, which read 0 when not set, with boxed likeCount,
             * userId and status, which read null.
             */
            public int collectionCount;
            public int viewCount;
            public int answerCount;
            public long lastAnswerTime;
            public long createTime;
            public long updateTime;
            public int articleType;
            public Integer topicId;
            public Integer typeId;

            public int showViewCount;
            public Integer likeCount;
            public Integer userId;
            public Integer status;
        }


        /**
         * Same shape as a user profile, but every number is a boxed Integer, so each may be null.
         */
        public static class OperUserResponse {
            public Integer id;
            public Integer userId;
            public String nickname;
            public String avatar;
            public String thumb;
            public String introduce;
            public Integer videoCount;
            public Integer fansCount;
            public String career;
            public String name;
            public String field;
            public String school;
            public String enIntroduce;
            public String area;
            public String birthday;
            public String country;
            public Integer gender;

        }


        /**
         * Most fields are Strings, including createTime, updateTime and collectCount, unlike the
         * long timestamps in the other nested classes. Only viewCount, videoCount and isSecret are
         * ints.
         */
        public static class UserCollectOrderResponse {
            public String id;
            public String name;
            public String userId;
            public String rejection;
            public String thumb;
            public String userNickName;
            public String userAvatar;

            public int viewCount;
            public int videoCount;
            public String collectCount;
            public String status;
            public String createTime;
            public String updateTime;
            public String isDelete;
            public String isDefault;
            public String isCollect;
            public String nickName;
            public int isSecret;
        }


        /**
         * Holds a subset of UserCollectOrderResponse's fields: the same id, name, status, time and
         * flag fields, without thumb, user names, avatar, counts or isCollect.
         */
        public static class UserCollectToOrderResponse {
            public String id;
            public String name;
            public String userId;
            public String rejection;
            public String status;
            public String createTime;
            public String updateTime;
            public String isDelete;
            public String isDefault;
            public int isSecret;
        }
    }
}
