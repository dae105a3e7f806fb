/*
 * Channel link entry; id and type are boxed, so either may be null.
 */
package com.app.appmana.mvvm.module.home.model;

public class RecommendChannelBean{

    public Integer id;
    public String title;
    public String subTitle;
    public String iconUrl;
    public String url;
    public Integer type;
}
