package com.app.appmana.mvvm.module.member.bean;

public class MemberStatusBean {
    public Long    id;
    public Long    beginTime;
    public Integer isFirst;//是否首次 0：否 1：是
    public Long endTime;//到期时间
    public Integer integral = 0;
    public Integer memberType;//是否会员 0不是会员 1新会员 2到期会员 3续费会员
    public Boolean isPromotion;//是否需要升级 true 需要升级
    /**
     * An unset status is null, not -1, so null and "not applied" are different states.
     */
    public Integer status;//会员状态 -1-未申请 0-申请中 1-通过 2-拒绝

}
