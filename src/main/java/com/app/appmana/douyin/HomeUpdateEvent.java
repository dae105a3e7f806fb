/*
 * Plain carrier of public mutable fields holding refresh flags, tab indexes, a position, live and
 * recommendation lists and a live detail bean, each set directly by whoever builds the event.
 */
package com.app.appmana.douyin;

import com.app.appmana.bean.HomeLiveListBean;

import java.util.List;

public class HomeUpdateEvent {

    public boolean isFresh;

    public int changeTab ;

    public int position;

    public boolean isChangeBangTab=false;

    public boolean toChangeBangTab=false;

    public int changeBangTab=0;

    public List<HomeLiveListBean> datasLives;

    public List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> datas;

    public DouyinLiveDetailBean detailBean ;
}
