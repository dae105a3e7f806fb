package com.app.appmana.bean.login;

import java.io.Serializable;

public class TokenUserBean implements Serializable {

    public String avatar;
    public String nickName;
    public String mobile;
    public String token;
    public String userName;

    //是否绑定  1-绑定
    public Integer bindingRepetition = 0;

    //是否是新用户不是新用户才登录
    public Integer isNew = 0;

    //是否新用户 注册赠送充值
    public Integer newUser = 0;

    //是否需要设置头像,昵称  0-不需要    1-需要
    public Integer nickRepetition = 0;

    //手机号是否被注册  1-被注册
    public Integer phoneRepetition = 0;

    //用户id
    public Long userId = 0L;
}
