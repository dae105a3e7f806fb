package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

public class MemberTicketBean implements Serializable {
    public Long id;
    public String ticketName;
    public String des;
    public String saleStatus;
    public String time;
    public String penaltyClause;//罚则描述
    public Integer memberSet;//会员设置 0非会员 1是会员
    public Long activityId;
    public Integer soldNum;//售卖数量
    public Integer quantity;
    public Integer point;//挂微积分
    public Long aheadOfTime;//提前多久时间
    public Long sellBeginTime;//销售开始时间
    public Long sellEndTime;//销售结时间
    public Integer ticketType;//0自由场,1预约场,2定点场
    public Double price;//价格：自由场--所有人员价格，预约场--非会员价格
    public Integer payType;//支付方式：1微信公众号支付,2线下支付,3积分支付,4微信小程序支付,8、支付宝余额支付',//7、IOS内购 9、安卓支付 10、月付年付 11、线下支付 12、转账
    public Integer ticketNum;//总量
    public Integer lockNum;//锁定数量
    public Integer maxBuyNum;//每人限购
    public Integer cancelType;//是否退票： 可退，不可退， 是否有手续费
    public Integer status;//默认： 11 启用，12 停用，13 删除
    public Integer saleStatusSort;//0即将销售 1 预定 2 抢完 3 已开售


    /**
     * Starts at 0, which is neither listed type, so an unset ticket matches neither 1 nor 2.
     */
    public Integer buyType = 0 ;//购买类型 ,1场次,2,活动
    /**
     * Null until set, so test it with Boolean.TRUE.equals(checked) to avoid unboxing null.
     */
    public Boolean checked;
}
