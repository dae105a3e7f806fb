/*
 * Holds one remark on an order, with its operator and times. Every field is private and has no
 * accessor, so only reflection can read or set them.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.Date;

public class MemberOrderRemarkBean implements Serializable {
    private Integer id;

    private Long    orderId;

    private Long    operatorId;

    private String  operatorName;

    private String  remark;//描述

    private Date createTime;

    private Date updateTime;
}
