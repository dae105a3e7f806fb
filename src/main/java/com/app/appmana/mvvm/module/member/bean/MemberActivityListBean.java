/*
 * Models one page of a paged activity list. The paging counters and flags place this page within
 * the whole result, and list carries the page's rows.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.util.List;

public class MemberActivityListBean {


    /**
     * endRowIndex : 5
     * firstPage : 1
     * hasNextPage : true
     * hasPrePage : false
     * lastPage : 2
     * pageArray : [1,2]
     * pageIndex : 1
     * pageSize : 5
     * prevPage : 1
     * startRowIndex : 1
     * totalPage : 2
     * totalRecord : 8
     */

    public int endRowIndex;
    /**
     * The paging fields are primitives, so unset ones read 0 or false rather than null. In the
     * sample above, 8 records at pageSize 5 give totalPage 2, and page 1 has hasNextPage true and
     * hasPrePage false.
     */
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int lastPage;
    public int nextPage;
    public int pageIndex;
    public int pageSize;
    public int prevPage;
    public int startRowIndex;
    public int totalPage;
    public int totalRecord;
    /**
     * Lists the page numbers; in the sample, two pages give [1,2].
     */
    public List<Integer> pageArray;
    public List<ListBean> list;

    /**
     * One activity row of the page. It repeats every MemberActivityBean field except describe, and
     * its boxed types stay null when unset.
     */
    public static class ListBean {
        /**
         * activityCity :
         * activityDetailedAddress : string
         * activityImage : string
         * activityRegInfo : string
         * activityTags : string
         * activityThumb : string
         * aheadOfTime : 1565260800000
         * createTime : 1565264935491
         * holdBeginTime : 1565271600000
         * holdEndTime : 1565793600000
         * id : 1565264928125
         * memberSet : 0
         * name : string
         * price : string
         * remainNum : 0
         * status : 0
         * useInstruction : string
         */

        public String activityCity;
        public String activityDetailedAddress;
        public String activityImage;
        public String activityRegInfo;
        public String activityTags;
        public String activityThumb;
        public Long aheadOfTime;
        public Long createTime;
        public Long holdBeginTime;
        public Long holdEndTime;
        public Long id;
        public Integer memberSet;
        public String name;
        public String price;
        public Integer remainNum;
        public Integer status;
        public String useInstruction;
        public String point;//使用积分
        public List<Double> priceList;
        public List<Integer> pointList;
        public Boolean isFree;
        public String activityTypes;
        public String formatHoldBeginTime;
        public String formatHoldEndTime;
        public Boolean isEnd;
        public Integer realStatus;
        public Integer soldNum;
    }
}
