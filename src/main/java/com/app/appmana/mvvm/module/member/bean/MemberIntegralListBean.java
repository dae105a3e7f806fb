/*
 * Holds one page of point records. The primitive paging fields place the page within the full
 * result, and list holds its entries.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.List;

public class MemberIntegralListBean implements Serializable {


    /**
     * endRowIndex : 10
     * firstPage : 1
     * hasNextPage : false
     * hasPrePage : false
     * lastPage : 1
     * pageArray : [1]
     * pageIndex : 1
     * pageSize : 10
     * prevPage : 1
     * startRowIndex : 1
     * totalPage : 1
     * totalRecord : 1
     */

    public int endRowIndex;
    /**
     * In the sample, a single record fills page 1 of 1, so hasNextPage and hasPrePage are both
     * false and pageArray is [1].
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
    public List<Integer> pageArray;
    public List<MemberIntegralListBean.ListBean> list;

    /**
     * A separate type from MemberIntegralBean.RuleBean, with the same fields; the lowercase name
     * is used as it stands.
     */
    public static class ruleBean {
        public Long  createTime;
        public Long  id;
        public Integer   integral;
        public Integer   amount;
        public String  des;
        public String  name;
        public Integer sort;
        public Long    updateTime;
    }

    /**
     * Mirrors MemberIntegralBean.ListBean field for field. Moving data between the two types means
     * copying the fields one by one.
     */
    public static class ListBean {
        public Long createTime;
        public Long id;
        public Integer integral;
        public Long memberId;
        public String  orderName;
        public String  orderNo;
        public Integer type;
        public Long updateTime;
        public Long  userId;

    }
}
