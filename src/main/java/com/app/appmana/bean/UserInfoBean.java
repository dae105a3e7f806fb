/*
 * Serializable profile record for one user, covering identity, contact links, third-party
 * bindings, visibility flags and counters. Most numeric and flag fields are boxed (Integer,
 * Boolean, Long), so any of them can be null. Reading one into a primitive without a null check
 * throws NullPointerException.
 */
package com.app.appmana.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String introduceNoHtml;



    public Integer videoCount;
    public Integer fansCount;    //粉丝数量
    public Integer followCount;  // 关注数量
    public String career;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the field was not provided.
     */
    public Boolean isFollow;   //是否关注

    public String wechatLink;

    public Integer gender;
    public Integer isCertification; //是否认证（0：否 1：是）
    public String qqLink;
    /**
     * The qq, wechat and weibo bindings all reuse the QqBindingBean shape.
     */
    public QqBindingBean qqBind;
    /**
     * Paired with qqLink; wechatVisible plays the same role next to wechatLink.
     */
    public Integer qqVisible;

    public Integer wechatVisible;
    public QqBindingBean wechatBind;

    public String weiboLink;
    public QqBindingBean weiboBind;

    public String twitterLink;
    public String facebookLink;
    public String instagramLink;
    public String homeLink;

    public String area;

    public String field;
    public String country;
    public String thumb;
    public String avatar;
    public String name;
    public String nickname;
    public String nationality;
    public String source;
    public Integer userType;//用户类型（1：个人2：公司）
    public String phone;
    public String recommendPersonPhone;

    public Long userId;

    public String birthday;    //出生日期
    public String industry;    //所属行业
    public String interestService; // 感兴趣的服务
    public String school;
    public Integer isGraduation;

    /**
     * Boxed, so a missing value arrives as null rather than 0 and needs a null check before
     * arithmetic.
     */
    public Integer unReadMessageCount;
    public String areaCode;
    public String areaName;

    public String fieldEn;
    public String enIntroduce;
    public String enName;

    public String introduce;
    public String signature;
    public String signatureEn;
    public Integer thumbType;
    public Integer integral;//代币
    public Integer visibleType;//可见性（1：完全公开 2：会员可见 3：私密）



    public String email;

    public String companyName;

    /**
     * Non-static inner class holding one third-party account binding; it is used for qqBind,
     * wechatBind and weiboBind alike.
     */
    public class QqBindingBean {
        public Long accountId;
        public Long id;
        public String accessToken;
        public String openId;
        public String unionId;
        public String nickname;
    }

}
