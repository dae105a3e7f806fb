/*
 * Video record with counts, author text, and raw industry and profession lists, alongside their id
 * strings.
 */
package com.app.appmana.bean;

import java.util.List;

public class RecommendAuthorVideoBean {

    public int collectionCount;
    public int duration;
    public String filePath;
    public int id;
    public String introduction;
    public int likeCount;
    /**
     * Raw List types, so elements come back as Object and need casting.
     */
    public List professionList;
    public List industryList;
    public int status;
    public String thumb;
    public String title;
    public String userAvatar;
    public String userField;
    public int userId;
    public String userNickName;
    public int viewCount;
    public String industryIds;
    public String professionIds;
    public int postion;
}
