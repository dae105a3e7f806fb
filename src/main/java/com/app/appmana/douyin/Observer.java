/*
 * Callback contract for app-wide broadcasts. ObserverManager turns each of its notify or refresh
 * calls into one of these methods on all registered observers, passing the strings, ints and flags
 * through unchanged.
 */
package com.app.appmana.douyin;

public interface Observer<T> {
    void updateData(String position, int type);
    void updateFoucsData(String position, int type);
    void changeTabData(String home, int type);
    void changeBangTabData(String position, int type);
    /**
     * The only callback with three arguments: a parent video id and parent position alongside the
     * child position.
     */
    void updateParentData(String parentVideoId, int parentPosition, int position);
    void loginRefreshData(String position);
    void refreshUserInfoData(String position);
    void refreshVideoLoadData(String position);
    void refreshOtherTypeData(String position);
    void enterLiveTypeData(int type);
    void usercallBackData(String position);
    void hiddenWidgetData(boolean isHidden, int position);
    void fullScreenBackShowData(boolean isShow, int position);
    void changeHomeTabData(String home, int type);
    void changeFoucsTabData(String home, int type);
    void changeWeekBangTabData(String home, int type);
    void liveEnterTabData(String home, int type);
    void updateBangData(String position, int type);
    void changeTabRecruit(int position);
}
