package com.app.appmana.bean.login;

import java.io.Serializable;

public class SetPasswordBean implements Serializable {

    /**
     * <p>
     * 1修改密码参数 id+type
     * 2修改邮箱：id+type+新邮箱email
     * 3修改手机号：id+type+新手机号phone+区号areaCode
     */

    public Long userId;//（要修改的用户id）
    /**
     * type is a String while type1 is an Integer. The same code must be compared in a different
     * way for each.
     */
    public String type;//类型：1上传头像，修改昵称，修改城市或地址，2修改性别，3修改邮箱，4修改密码	 5修改手机号
    public Integer type1;//修改时的老用户类型：1上传头像，修改昵称，修改城市或地址，2修改性别，3修改邮箱，4修改密码	 5修改手机号
    public String password;//（新密码，密码大写也支持）
    public String phone;     //手机号
    /**微信绑定使用 */
    public String code;     //验证码

    public String areaCode; //区号
    /**微信绑定使用 */
    public String email;
}
