/*
 * Like RecruitCompanyBean, but with an int userId and long times instead of a boxed userId and
 * String times.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitUserInfoBean {

    public int id;
    public int userId;
    public String companyName;
    public String companyPhoto;
    public String companyInfo;
    public String caseImage;
    public String caseVideo;
    public List<RecruitDomainsBean> caseVideoDomains;
    public long createTime;
    public long updateTime;


}
