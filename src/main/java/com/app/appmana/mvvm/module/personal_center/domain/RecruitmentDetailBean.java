/*
 * Holds the details of one recruitment posting: job fields, the salary range as two strings, the
 * contact email, the company behind the posting, the position types it is listed under, its case
 * videos and whether it is collected.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitmentDetailBean {

    public CompanyInfoDomainInfo companyInfoDomain;
    public boolean collect;
    public int recruitEmailId;
    public String recruitEmail;
    public String recruitEmailAddress;
    public int experience;
    public long id;
    public int recruitNature;
    public int userId;
    public String cityName;
    public int education;
    public int cityId;
    public String allAddressName;
    public String salaryEnd;
    public String positionName;
    public String positionDes;
    public String salaryBegin;
    public int workAddressId;
    public int negotiable;
    public List<RecruitTypeListInfo> recruitPositionTypeList;
    public List<RecruitDomainsBean> caseVideoDomains;
    public long auditTime;

    /**
     * userId is a boxed Integer, so it can be null, while id is a primitive int and defaults to 0.
     */
    public class CompanyInfoDomainInfo {

        public String caseImage;
        public long createTime;
        public String companyInfo;
        public String companyName;
        public String companyPhoto;
        public int id;
        public long updateTime;
        public Integer userId;
        public String caseVideo;
    }

    /**
     * Element type of recruitPositionTypeList. Like CompanyInfoDomainInfo it is a non-static inner
     * class, so creating one in code needs an enclosing RecruitmentDetailBean.
     */
    public class RecruitTypeListInfo {

        public String typeName;
        public String showName;
        public int id;
        public int typeId;
        public String ptypeName;
        public int recruitId;
        public int ptypeId;
    }


}
