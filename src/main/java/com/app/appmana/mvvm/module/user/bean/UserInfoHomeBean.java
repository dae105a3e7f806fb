/*
 * Holds one record for a user's home page: paging fields plus lists of videos, likes, articles,
 * topics, activities, live entries and look orders, each next to its count. type is a plain int,
 * and nothing here ties it to the list that is filled, so any list may be null.
 */
package com.app.appmana.mvvm.module.user.bean;

import com.app.appmana.bean.UserInfoHomeLiveJoinBean;

import java.util.List;

/**
 * 个人主页M作品话题Bean类
 */
public class UserInfoHomeBean {
    public int type;
    public boolean hasNextPage;
    public int pageIndex;
    public int totalRecord;
    public String id;
    public Long userId;
    public int collectTotalCount;
    public int createTotalCount;
    public int showViewCount;
    /**
     * Both order lists reuse UserCreateLookOrderInfo, an inner class of UserCreateLookOrderBean.
     */
    public List<UserCreateLookOrderBean.UserCreateLookOrderInfo> collectOrderList;
    public List<UserCreateLookOrderBean.UserCreateLookOrderInfo> createOrderList;
    public List<UserInfoVideoBean> myVideoList;
    public int worksCount;
    public List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> livelist;
    public List<UserInfoVideoBean> likeVideoList;
    public int likeCount;
    public List<UserInfoArticleBean> articleList;
    public int articleCount;
    /**
     * list has the same element type as articleList but is a separate field.
     */
    public List<UserInfoArticleBean> list;
    public int topicCount;
    public List<UserInfoTopicBean> topicList;
    public List<UserInfoActivityBean> activityList;
    public int activityCount;

}
