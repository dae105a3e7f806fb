/*
 * One page of recruiting organizations, with the same paging fields as RecruitChannelBean; each
 * item gives a user, an avatar, and city and position names.
 */
package com.app.appmana.mvvm.module.home.model;

import java.util.List;

public class RecruitOrganizationBean {

    public int totalRecord;
    public int totalPage;
    public int pageIndex;
    public int pageSize;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public int nextPage;
    public int lastPage;
    public int firstPage;
    public int prevPage;
    public List<Integer> pageArray;
    public List<RecruitOrganizationInfo> list;

    public class RecruitOrganizationInfo {

        /**
         * A long here, while RecruitChannelInfo keeps userId as an int.
         */
        public long userId;
        public String nickName;
        public String avatar;
        /**
         * Several cities and positions per organization, kept as name lists.
         */
        public List<String> cityNames;
        public List<String> positionNames;
    }
}
