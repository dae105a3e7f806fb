/*
 * Serializable holder for a profile edit: avatar, nickname, user id, token and a type string whose
 * codes are listed beside it.
 */
package com.app.appmana.bean.login;

import java.io.Serializable;

public class SetHeadNickNameBean implements Serializable {

    public String avatar;
    public String nickName;
    public Long userId;
    public String type;    //类型：1上传头像，修改昵称，修改城市或地址，2修改性别，3修改邮箱，4修改密码	 5修改手机号
    public String token;
    public String nickRepetition; //0.不重复 1.重复
    public String login_set_avatar;  //设置头像页面

}
