/*
 * One membership price option with a name, an Integer price, a status and a rank.
 * MemberStatusPrice holds a list of these.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.Date;

public class MemberPriceSet implements Serializable {
    public Long    id;
    public String name;
    public Date    createTime;
    public Date    updateTime;
    public Integer    price;
    public Integer    status;
    public Integer rank;
}
