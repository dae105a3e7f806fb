/*
 * Carries a points balance and two lists. integralDetail holds the point entries tied to orders.
 * rechargeSet holds the recharge options, each pairing an amount with a points value.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.List;

public class MemberIntegralBean implements Serializable {

    /**
     * integral : 1000
     * integralDetail : [{"createTime":1567041455565,"id":1566889637139,"integral":100,"memberId":9223372036854775807,"orderName":"string","orderNo":"string","type":1,"updateTime":1567041455565,"userId":9223372036854775807}]
     * rechargeSet : [{"amount":0,"createTime":1567041791758,"des":"string","id":1567041791758,"integral":0,"mobileId":"string","name":"string","sort":0,"updateTime":1567041791758,"userId":"string"}]
     */

    public String integral;
    public List<ListBean> integralDetail;
    public List<MemberIntegralBean.RuleBean> rechargeSet;

    /**
     * The sample's rechargeSet entries also carry mobileId and userId, and RuleBean has no fields
     * for them.
     */
    public static class RuleBean {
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
     * ListBean has the same fields as MemberIntegralListBean.ListBean but is a separate type, so a
     * value of one cannot be assigned to the other.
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
