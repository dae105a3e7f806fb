/*
 * Plain data holder for a live session: title, price, thumbnails, status and timing, plus a list
 * of guest entries, all as public fields with no logic.
 */
package com.app.appmana.douyin;

import java.util.List;

public class DouyinLiveDetailBean {
    public String id;
    public String title;
    public String intro;
    public String price;
    public int activityId;
    public String horizontalThumb;
    public String verticalThumb;
    public int liveStatus;
    public String liveDuration;
    public int isSub;
    public Long liveStartTime;
    public List<DouyinLiveDetailBean.DouyinLiveDetailInfo> guestResponse;

    /**
     * Non-static inner class, so each guest object belongs to an enclosing bean instance.
     */
    public class DouyinLiveDetailInfo {
        public int userId;
        public String nickName;
        public String icon;
        public String guestTitle;
    }
}
