/*
 * Holds one custom group: a cover thumb, a secret flag as a string, a name, an Integer id, counts,
 * and create and update times as longs.
 */
package com.app.appmana.bean;

public class FocusLookOrderBean {

    /**
     * 封面缩略图
     */
    public String thumb;

    /**
     * 是否私密 0-公开 -1私密
     */
    public String isSecret;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 名字
     */
    public String name;

    /**
     * 自定义分组id
     */
    public Integer id;

    /**
     * 组内视频数量
     */
    public int videoCount;

    /**
     * 视频浏览量
     */
    public int viewCount;

    /**
     * 修改时间
     */
    public long updateTime;

    public String userNickName;
}
