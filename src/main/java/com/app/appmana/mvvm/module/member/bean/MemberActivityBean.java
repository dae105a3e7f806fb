/*
 * Serializable record of one member activity: its text, images, price and point values, place,
 * status and hold window. The window is kept both as Long values and as preformatted strings.
 * Every field is public and boxed, so unset values stay null.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.List;

public class MemberActivityBean implements Serializable {
    public String describe;
    public String name;
    public Long id;

    public String activityTags;
    public Long createTime;

    /**活动图片，以逗号分隔，多个
     */
    public String activityImage;

    /**活动缩略图
     */
    public String activityThumb;
    /**会员价
     */
    public String price;
    public Integer memberSet;
    public Boolean isFree;
    /**
     * priceList and pointList hold several values each, kept apart from the single price and point
     * strings.
     */
    public List<Double> priceList;
    public String useInstruction;//使用说明
    public List<Integer> pointList;
    public String point;//使用积分
    /**活动规则
     */
    public String activityRegInfo;
    /**活动地点
     */
    public String activityCity;
    public String activityDetailedAddress;
    /**0：待发布 1：已发布 2：已取消 3：已删除
     */
    public Integer status;
    public Long aheadOfTime;

    public Long holdBeginTime;
    public Long holdEndTime;
    public Integer remainNum;
    public String formatHoldBeginTime;
    public String formatHoldEndTime;
    public String activityTypes;//活动类型

    public Integer realStatus;
    public Boolean isEnd;
    public Integer soldNum;
}
