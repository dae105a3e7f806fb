/*
 * Data holder for a paged user-profile content response: the outer object has a view-count flag
 * and a data block. The data block carries paging state, one list per content kind, and the
 * per-kind totals.
 */
package com.app.appmana.bean;

import com.app.appmana.mvvm.module.user.bean.UserInfoActivityBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoTopicBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoVideoBean;

import java.util.List;

public class UserInfoArticleBean {

    public int showViewCount;
    public UserInfoArticleInfo data;

    /**
     * Non-static inner class, so each instance is tied to an enclosing UserInfoArticleBean.
     */
    public class UserInfoArticleInfo {

        public boolean hasNextPage;
        public int totalRecord;
        public int type;
        public int pageIndex;

        /**
         * Fully qualified because the element type has the same simple name as this outer class
         * but lives in another package. Naming it UserInfoArticleBean alone would bind to this
         * class instead.
         */
        public List<com.app.appmana.mvvm.module.user.bean.UserInfoArticleBean> list;
        public List<UserInfoVideoBean> myVideoList;
        public List<UserInfoVideoBean> likeVideoList;
        public List<com.app.appmana.mvvm.module.user.bean.UserInfoArticleBean> articleList;
        public List<UserInfoActivityBean> activityList;
        public List<UserInfoTopicBean> topicList;
        /**
         * Boxed Long, so it can be null when the response omits it, unlike the int counters below.
         */
        public Long userId;
        public int likeCount;
        public int worksCount;           // 自己作品数量
        public int articleCount;         //自己文章数量
        public int activityCount;        //报名活动数量
        public int topicCount;           //活动专题数量


    }
}
