/*
 * Declares the subject side of an observer setup: observers are registered and removed through add
 * and remove, and every other method pushes one kind of event to them. Most events carry a String
 * payload together with an int position, while some carry only a position, a boolean flag with a
 * position, or a payload, position and operation code. Observer is parameterised with the imported
 * mlxy.utils.T class rather than a type variable, so implementations must pass observers of
 * exactly that type.
 */
package com.app.appmana.douyin;

import mlxy.utils.T;

/**
 * 观察者模式的被观察者
 */
public interface Subject {
    /**
     * 注册Observer
     */
    void add(Observer<T> observer);

    /**
     * 移除Observer
     */
    void remove(Observer<T> observer);

    /**
     * 通知粉丝数
     */
    void notifyFoucsObserver(String data, int position);

    /**
     * 通知单例播放视频
     */
    void notifyObserver(String data, int position);

    /**
     * 通知看直播类型
     */
    void enterLiveTypeObserver(int position);

    /**
     * 通知退出直播间刷新用户iD
     */
    void refreshUserInfoObserver(String data);

    /**
     * 通知刷新其他类型
     */
    void refreshOtherTypeObserver(String data);
    /**
     * 通知用户登录回调
     */
    void usercallBackObserver(String data);

    /**
     * 切换关注，热门，同城三个排版
     */
    void changeHomeTabObserver(String data, int position);

    /**
     * 通知动态链接访问点播,跳转直播，跳转综艺
     */
    void liveEnterTabObserver(String data, int position);

    /**
     * Carries only a position and no String payload, unlike most tab notifications here.
     */
    void recruitTabObserver(int position);

    /**
     * 菜单切换最後一个
     */
    void changeFoucusTabObserver(String data, int position);
    /**
     * 榜单切换
     */
    void changeWeekBangTabObserver(String data, int position);


    /**
     * 刷新视频加载
     */
    void refreshVideoLoadObserver(String data);

    /**
     * Takes a payload and a position in the same form as the other tab and list notifications.
     */
    void notifyBangObserver(String data, int position);

    /**
     * 推荐点击日榜
     */
    void  bangOrderTabObserver(String data, int position);

    /**
     * 通知详情页cell控价状态
     */
    void  hiddenWidgetObserver(boolean open,int position);

    /**
     * 全屏返回按钮隐藏
     */
    void fullScreenBackShowObserver(boolean open,int position);

    /**
     * 播放器回调按钮事件
     */
    void  notifyParentObserver(String data, int positon,int operate);

    /**
     * 点击切换标签
     */
    void  notifychangeTabObserver(String data, int positon);

    /**
     * 刷新广告列表数据
     */
    void  refreshDataObserver(String data);


}
