/*
 * Holds a nickname change: the target user id, the new nickname and the type code string.
 */
package com.app.appmana.bean.login;

import java.io.Serializable;

public class SetNickNameBean implements Serializable {

    public Long userId;
    public String nickName;
    public String type;     //类型：1上传头像，修改昵称，修改城市或地址，2修改性别，3修改邮箱，4修改密码	 5修改手机号

}
