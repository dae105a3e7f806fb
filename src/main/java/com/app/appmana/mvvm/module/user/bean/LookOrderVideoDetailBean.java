/*
 * Holds the details of one look order: owner, name, counts, flags and String-typed times.
 * isCollect is a boxed Boolean and can be null, so unboxing it directly throws.
 */
package com.app.appmana.mvvm.module.user.bean;

public class LookOrderVideoDetailBean {
    public String id;
    public Long userId;
    public String name;
    public int videoCount;
    public String userAvatar;
    public String rejection;
    public String thumb;
    public int status;

    public String createTime;
    public String updateTime;
    public String isDelete;
    public String isDefault;
    public Boolean isCollect;
    public int isSecret;
    public String nickName;
    public int viewCount;
    public int collectCount;
}
