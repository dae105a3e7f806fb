/*
 * Holds one article for a user's page: text, image, counts, author fields and several long
 * timestamps. The fields are public with no logic.
 */
package com.app.appmana.mvvm.module.user.bean;

public class UserInfoArticleBean {

    public String id;
    public String type;
    public String content;
    public String userAvatar;
    public String userNickName;
    public long createTime;
    public String image;

    public long lastAnswerTime;
    public int likeCount;
    public int collectionCount;
    public int viewCount;
    public long updateTime;
    public int answerCount;
    public String topicTitle;
    public String title;
    /**
     * nickName and avatar exist alongside userNickName and userAvatar as separate fields, and
     * nothing here keeps the two pairs in step.
     */
    public String nickName;
    public int status;
    public int topicId;
    public int typeId;
    public String avatar;
    public long articleReleaseTime;
    public String enTitle;
    public int userId;

}
