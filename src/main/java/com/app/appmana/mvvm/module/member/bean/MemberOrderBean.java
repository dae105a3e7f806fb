package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MemberOrderBean implements Serializable {

    /**
     * Fixed id. Keep it when adding compatible fields so that previously serialized orders still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**订单ID
     */
    public Long    id;

    /**系统订单编号
     */
    public String  systemOrder;

    /**平台订单编号
     */
    public String  platformOrder;

    /**外部订单编号或用户输入
     */
    public String  otherOrderInfo;
    /**
     * Compare BigDecimal amounts with compareTo, not equals, because equals treats 1.0 and 1.00 as
     * different.
     */
    public BigDecimal actualAmount;
    /**接收人姓名
     */
    public String  des;

    /**联系方式
     */
    public String  address;

    /**订单状态，1.待付款2.待发货3.已发货4.待评价5.已完成(弃用)6.待核销7.已核销8.已过期9.已取消
     */
    public Integer  orderStatus;

    /**订单类型， 1.实物订单   2.虚拟订单  3.活动
     */
    public Integer productType;

    public Integer ticketType;

    /**订单创建来源 1:商城  2:餐包 3:场次 4线下活动 5优惠券 6星球币  7.活动
     */
    public Integer cancelType;

    /**商品id
     */
    public Long    productId;

    /**商品名称
     */
    public String  productName;

    public String  thumb;

    /**购买数量
     */
    public Integer quantity;

    /**总价格
     */
    public BigDecimal price;

    /**支付金额
     */
    public BigDecimal amount;
    /**
     * Null when unset, so check it before calling any BigDecimal method.
     */
    public BigDecimal refundAmount;
    /** 支付方式:1.微信支付;2.支付宝支付;3.积分;4微信小程序;5：wap，6：web 7.IOS 8.android9:线下支付
     */
    public Integer payType;

    /**页面类型，1:会员包页面 2:优惠券 3:星球 4:西付科技
     */
    public Integer verifyType;

    /**该订单的获得的积分
     */
    public Integer orderPoint;

    /**是否可取消。0-能 1-不能
     */
    public Integer canCancel;

    /**
     * Boxed Boolean that is null when unset, so unboxing it in a condition can throw.
     */
    public Boolean activityIsEnd;

    public Integer showAudit;

    /**不能取消原因。0-数量不足 1-（) 2--取消报名
     */
    public Integer isMemberCancel;

    /**下单时间
     */
    public Long    orderTime;

    /**付款时间 也是待核销时间
     */
    public Long    payTime;

    /**创建时间
     */
    public Long    createTime;

    public Long    updateTime;

    /**取消时间
     */
    public Long cancelTime;

    /**
     * Boxed Long ids must be compared with equals, not ==.
     */
    public Long userId;

    /**活动使用说明
     */
    public String  useInstruction;
    /**活动显示时间
     */
    public String  formatActivityTime;
    /**核销码
     */
    public String  qrCode;
    /**核销id
     */
    public String qrId;
    /**活动地点
     */
    public String  activityCity;
    /**0微信公众号 1微信小程序
     */
    public String  openId;
    /**次活动开始时间 ex:1565271600000
     */
    public Long    holdBeginTime;
    /**次活动结束时间
     */
    public Long    holdEndTime;
}
