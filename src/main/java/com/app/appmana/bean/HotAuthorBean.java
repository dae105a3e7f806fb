package com.app.appmana.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one author with counts, a follow flag and videos; the list elements are
 * HotAuthorVideoBean, which is also Serializable.
 */
public class HotAuthorBean implements Serializable {
    public long userId;
    public String avatar;
    public String nickname;
    public String field;
    public int videoCount;
    public int fansCount;
    public boolean isFollow;
    public List<HotAuthorVideoBean> videoResponseList;
}
