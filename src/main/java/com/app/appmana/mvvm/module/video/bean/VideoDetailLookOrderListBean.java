/*
 * Same fields as VideoCreateLookOrderBean.VideoCreateLookOrderInfo, but top level and not
 * Serializable; isCollect may be null.
 */
package com.app.appmana.mvvm.module.video.bean;

public class VideoDetailLookOrderListBean {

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
