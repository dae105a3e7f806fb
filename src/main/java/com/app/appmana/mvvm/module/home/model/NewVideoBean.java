/*
 * Holds one page of the newest-video list: a hasNextPage flag and the page's ListBean items. The
 * outer fields are private and can only be read, while ListBean's fields are public and can be
 * read or changed directly; some of them also have getters.
 */
package com.app.appmana.mvvm.module.home.model;

import com.app.appmana.bean.HotVideoItemBean;

import java.util.List;

/**
 * One page of the newest videos.
 */
public class NewVideoBean {

    /**
     * Tells the caller whether another page can be requested after this one.
     */
    private boolean hasNextPage;
    /**
     * Null or empty when the page has no videos; getList returns it as it is.
     */
    private List<ListBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public int id;
        public String title;
        public String introduction;
        public String thumb;
        public String filePath;
        /**
         * duration, viewCount and likeCount are plain ints, so a missing value reads as 0.
         */
        public int duration;
        public int viewCount;
        public int likeCount;
        /**
         * Null until the server or a like sets it.
         */
        public Boolean isLike;
        /**
         * Boxed, so it can be null when no user id is present.
         */
        public Long userId;
        public String userNickName;
        public String userAvatar;
        /**
         * Reuses the industry entry type from HotVideoItemBean.
         */
        public List<HotVideoItemBean.IndustryListEntity> professionList;
        public List<String> tagGroupInfoList;
        /**
         * The list player's sound switch; not sent by the server.
         */
        public boolean isOpenVoice;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getViewCount() {
            return viewCount;
        }

        public Long getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
