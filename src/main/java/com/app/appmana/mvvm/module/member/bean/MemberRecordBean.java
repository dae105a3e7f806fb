/*
 * Holds one membership order record with its user, product, amount, status and type.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.util.Date;

public class MemberRecordBean {
    public Long     id;
    public Integer  orderId;
    public Date     createTime;
    public String   userName;
    /**
     * price starts at 0 rather than null, so an unset price reads as zero.
     */
    public Integer  price = 0;
    public Integer  status;
    public Integer  orderStatus;//1=待支付，申请中
    public Integer memberType;
    public String  productName;
    public String name;
}
