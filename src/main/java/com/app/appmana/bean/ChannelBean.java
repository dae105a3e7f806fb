/*
 * Groups three lists of ChannelItemBean entries: industry, profession and hot tags.
 */
package com.app.appmana.bean;

import java.util.List;

public class ChannelBean {

    public List<ChannelItemBean> industryList;
    public List<ChannelItemBean> professionList;
    public List<ChannelItemBean> hotTagsList;

    /**
     * Elements print through ChannelItemBean's inherited Object.toString, so entries appear as
     * class name and hash rather than titles.
     */
    @Override
    public String toString() {
        return "ChannelBean{" +
                "industryList=" + industryList +
                ", professionList=" + professionList +
                ", hotTagsList=" + hotTagsList +
                '}';
    }
}
