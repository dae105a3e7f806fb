package com.app.appmana.bean.login;

import java.io.Serializable;

/**
 * @Description 设置监听，忘记密码相关的内容
 */

public class PhoneCodeBean implements Serializable {

    /**
     * type and type1 are Strings, so codes such as 1, 2 and 3 are compared as text.
     */
    public String areaCode;
    public String password;
    public String phone;		//手机号
    public String email;		//条件：手机和邮箱是同时只会有一个参数传过来，要么手机要么邮箱！
    public String code;		 //验证码
    public String type;    //类型：1 设置密码	2 登录监听  3 找回密码

    /***注册***/
    public String type1;  //注册如有邀请码 需要传码字段inviteCode

}
