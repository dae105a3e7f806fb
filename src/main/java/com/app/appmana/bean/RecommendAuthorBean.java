/*
 * Author record with profile text, counts, a follow flag and a list of RecommendAuthorVideoBean
 * items.
 */
package com.app.appmana.bean;

import java.util.List;

public class RecommendAuthorBean {

    public String area;
    public String avatar;
    public String career;
    public String country;
    public String field;
    public boolean isFollow;
    public int gender;
    public String introduce;
    public String nickname;
    public String school;
    public int userType;
    public int videoCount;
    public int fansCount;
    public List<RecommendAuthorVideoBean> videoResponseList;
    public String name;
    /**
     * id is a long, while userType and the counts are ints; name and nickname are separate fields.
     */
    public long id;
}
