/*
 * Company fields with a list of RecruitDomainsBean; userId is boxed and may be null, while id
 * defaults to 0.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitCompanyBean {

    public int id;
    public Long userId;
    public String companyName;
    public String companyPhoto;
    public String companyInfo;
    public String caseImage;
    public String caseVideo;
    public String createTime;
    public String updateTime;
    public List<RecruitDomainsBean> caseVideoDomains;
}
