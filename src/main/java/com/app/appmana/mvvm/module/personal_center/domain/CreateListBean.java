/*
 * Public fields for one entry; isDefault is a String but isSecret and isDelete are ints, so tests
 * on them differ in kind.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class CreateListBean {
    public String rejection;
    public String nickName;
    public int userId;
    public String name;
    public String thumb;
    public int isSecret;
    public int videoCount;
    public String isDefault;
    public int status;
    public String userAvatar;
    public int id;
    public int isDelete;


}
