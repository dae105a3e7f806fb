/*
 * Wraps one ranked favorite reference around a nested info record that carries names, flags,
 * counts and owner details, mostly as strings.
 */
package com.app.appmana.bean;

public class DiscoverRecommendBean {
    public String id;
    public String rank; // 排序
    public String favId;

    public DiscoverRecommendInfo userFavoritesResponse;

    /**
     * This is a non-static inner class, so creating one outside this bean needs an enclosing
     * DiscoverRecommendBean instance.
     */
    public class DiscoverRecommendInfo {
        public String id;
        public String userId;
        public String name;
        public String enName;
        public String createTime;
        public String updateTime;
        public String isDelete;
        public String isDefault;
        public String isSecret;
        public int status;
        public String videoCount;
        public String thumb;
        public String userAvatar;
        public String nickName;
    }
}
