/*
 * Serializable holder for a third-party login result: profile fields, ids, token, client name and
 * the raw response kept as a string in rawdata. Every Integer flag starts at 0 and userId at 0L,
 * so unfilled values read as zero rather than null.
 */
package com.app.appmana.bean.login;

import java.io.Serializable;

public class ThirdUserBean implements Serializable {

    public String avatar;
    public String nickName;
    public String openId;
    public String unionId;
    public String mobile;
    public String email;
    public String token;

    //是否绑定
    public Integer bindingRepetition = 0;

    //老用户
    public Integer isNew = 0;

    //设置密码状态状态码 0说未设置密码，1说设置过密码
    public Integer create = 0;

    //是否需要设置头像,昵称  0-不需要  1-需要
    public Integer nickRepetition = 0;

    //用户是否存在
    public Integer phoneRepetition = 0;

    //用户id
    public Long userId = 0L;

    //存用户拿到的data数据
    public String rawdata;

    //用户名
    public String userName;

    //第三方
    public String client;


}
