/*
 * Holds the filters for an order lookup. productType is a String here, while MemberOrderBean
 * stores it as an Integer.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

/**
 * 会员包活动订单查询条件
 */
public class MemberOrderQuery implements Serializable {

    public Long productId;
    public String productType;
    public String identify;
    /**0微信公众号 1微信小程序
     */
    public String openId;
}
