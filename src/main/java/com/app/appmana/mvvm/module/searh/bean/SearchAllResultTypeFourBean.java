/*
 * Holds one search result of the fourth result kind: a post with title, image, content and
 * introduction, its topic, its author, and answer, like and collection counts.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class SearchAllResultTypeFourBean {
    public String id;
    public int answerCount;
    public int collectionCount;
    public long createTime;
    /**
     * lastAnswerTime is kept apart from updateTime, so answer activity can be read without the
     * edit time.
     */
    public long lastAnswerTime;
    public int likeCount;
    public int status;
    public String type;
    public long updateTime;
    public int userId;
    public String userAvatar;
    public String userNickName;
    public int topicId;
    public String title;
    public String image;
    public String content;
    public String introduction;
    public String topicTitle;
    public String nickName;
    public int typeId;


}
