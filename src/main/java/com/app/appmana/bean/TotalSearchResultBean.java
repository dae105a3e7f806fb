/*
 * Single flat record that gathers fields for several result kinds, with the type field sitting
 * beside them. Fields not used by a given result stay at 0, false or null, so readers pick the
 * fields that match the result.
 */
package com.app.appmana.bean;

import java.util.List;

public class TotalSearchResultBean {

    public String cityName;
    public int duration;
    public String introduction;
    public boolean isOriginal;
    public String professionIds;
    public String thumb;
    public String title;
    public String type;
    public String userAvatar;
    public String userField;
    public int userId;
    public String userNickName;
    public int videoId;
    public int viewCount;
    public int likeCount;
    /**
     * hot is a float score, while the other counts are ints.
     */
    public float hot;
    public List<String> categoryTagGroupInfoList;
    public String industryIds;
    public int memberCount;
    /**
     * id is a long, held alongside the separate int videoId, activityId and topicId and the long
     * articleId.
     */
    public long id;
    public String enIntroduce;
    public String introduce;
    public String rank;
    public int domainType;
    public long createTime;
    public int status;
    public long updateTime;
    public int videoCount;

    /**
     * nickname here and nickName below are distinct fields, since Java names are case-sensitive;
     * each is filled independently.
     */
    public String nickname;
    public String avatar;
    public boolean isFollow;
    public String career;
    public String field;
    public String companyName;
    public String school;
    public String area;
    public String country;
    public int gender;
    public int fansCount;
    public long birthday;


    //会议
    public int activityId;
    public int activityCount;
    public int category;
    public long holdEndTime;
    public long holdStartTime;
    public String place;


    //文章
    public String articleNickName;
    public long articleId;
    public String horizontalThumb;
    public String verticalThumb;
    public String tagGroupInfo;
    public String image;
    public String topicThumb;
    public String nickName;
    public int topicId;
    public List<String> otherTagGroupInfoList;
    public List<String> tagGroupInfoList;
}
