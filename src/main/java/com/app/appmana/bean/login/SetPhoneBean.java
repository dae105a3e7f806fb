/*
 * Holds a user id with two type code strings; userId is a boxed Long, so it stays null until set.
 */
package com.app.appmana.bean.login;

import java.io.Serializable;

/**
 * @Description 设置监听，忘记密码相关的内容
 */

public class SetPhoneBean implements Serializable {

    public Long userId;
    public String type;    //类型：1上传头像，修改昵称，修改城市或地址，2修改性别，3修改邮箱，4修改密码	 5修改手机号
    public String type1;    //类型：1上传头像，修改昵称，修改城市或地址，2修改性别，3修改邮箱，4修改密码	 5修改手机号
}
