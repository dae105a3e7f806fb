/*
 * Response wrapper with code, message and a data object whose fields match
 * VideoDetailLookOrderListBean.
 */
package com.app.appmana.mvvm.module.video.bean;

import java.io.Serializable;

public class VideoCreateLookOrderBean implements Serializable {

    public String code;
    public VideoCreateLookOrderInfo data;
    public String message;

    /**
     * Inner class holding a reference to its enclosing bean; serializing it also writes that bean,
     * which is Serializable too.
     */
    public class VideoCreateLookOrderInfo implements Serializable{

        public int id;
        public int userId;
        public String nickName;
        public String userAvatar;
        public int status;
        public String name;
        public String thumb;
        public int isSecret;
        public String isDelete;
        public String isDefault;
        public int videoCount;
        public String rejection;
        public Boolean isCollect;
    }
}
