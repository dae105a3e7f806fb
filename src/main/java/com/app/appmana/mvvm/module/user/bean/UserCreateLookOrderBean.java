/*
 * Holds one page of look orders created by a user: paging counters plus UserCreateLookOrderInfo
 * rows. UserInfoHomeBean reuses the row type for both of its order lists.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

/**
 * 用户创建的选看
 */
public class UserCreateLookOrderBean {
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
    public List<UserCreateLookOrderInfo> list;
    public List<Integer> pageArray;

    /**
     * This is an inner class, not a static one, so creating one directly needs an enclosing
     * UserCreateLookOrderBean, as in outer.new UserCreateLookOrderInfo().
     */
    public class UserCreateLookOrderInfo {
        public String id;
        public String name;
        public String userId;
        public int videoCount;
        public String isCollect;
        public String userAvatar;
        public String rejection;
        public String thumb;
        public String status;

        public String createTime;
        public String updateTime;
        public String isDelete;
        public String isDefault;

        public int isSecret;
        public String nickName;
        public int viewCount;
        /**
         * collectCount, isCollect and status are Strings here, while viewCount, videoCount and
         * isSecret are ints.
         */
        public String collectCount;
    }
}
