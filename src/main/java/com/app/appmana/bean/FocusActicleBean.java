package com.app.appmana.bean;

/**
 * answerCount, collectionCount and likeCount are strings while viewCount is an int. Parse them
 * before any arithmetic or comparison. The time fields are longs.
 */
public class FocusActicleBean {

    /**
     * 评论数量
     */
    public String answerCount;

    /**
     * 文章通过时间
     */
    public long articlePassTime;

    /**
     * 文章发布时间
     */
    public long articleReleaseTime;

    /**
     * 收藏数量
     */
    public String collectionCount;

    /**
     * 文章创建时间
     */
    public long createTime;

    /**
     * 文章简介
     */
    public String content;

    /**
     * 最新的更新时间
     */
    public long lastAnswerTime;

    /**
     * 点赞数量
     */
    public String likeCount;

    /**
     * 标题id
     */
    public String topicId;

    /**
     * 文章标题
     */
    public String title;
    /**
     * 标题
     */
    public String topicTitle;

    /**
     * 文章id
     */
    public String id;
    /**
     * typeId is a String, separate from the int type code below.
     */
    public String typeId;

    /**
     * 关联id
     */
    public String sourceId;

    /**
     * 浏览量
     */
    public int viewCount;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 文章类型 1 资讯  2 视频
     */
    public int type;

    /**
     * 文章更新时间
     */
    public long updateTime;

    /**
     * 头像
     */
    public String userAvatar;

    /**
     * 用户名
     */
    public String userNickName;

    /**
     * 视频或者文章的封面图
     */
    public String image;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 用户名
     */
    public String nickName;

    /**
     * 话题用户
     */
    public String passUserId;

    /**
     * 状态 1=待审核，2=已通过，3=已拒绝
     */
    public int status;
}
