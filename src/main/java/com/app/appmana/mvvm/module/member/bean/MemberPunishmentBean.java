package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;

/**
 * type, status and question all start at 1, so null or 0 matches none of their listed values.
 */
public class MemberPunishmentBean implements Serializable {
    /**主键id
     */
    public Long id;

    /**用户id
     */
    public Long userId;

    /**订单号
     */
    public String orderNo;

    /**票券id
     */
    public Long ticketId;

    /**活动id
     */
    public Long activityId;

    /**惩罚开始时间
     */
    public Long beginDate;
    public String  beginDateFrm;
    /**惩罚结束时间
     */
    public Long endDate;
    public String  endDateFrm;
    /**1、系统惩罚，2、商家惩罚
     */
    public Integer type;

    /**状态 1、有效 2、无效
     */
    public Integer status;

    /**申诉状态 申诉状态 1、未申诉, 2、申诉中 3、申诉成功 4、申诉失败
     */
    public Integer question;

    /**创建时间
     */
    public Long createTime;

    /**更新时间
     */
    public Long updateTime;


}
