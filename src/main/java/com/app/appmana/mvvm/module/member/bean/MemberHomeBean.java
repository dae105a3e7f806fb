/*
 * Groups the home screen's four lists into one Serializable object: banners, today's bookings, hot
 * activities and space bookings. Each list is typed by a nested class, except the activities,
 * which reuse MemberActivityListBean.ListBean.
 */
package com.app.appmana.mvvm.module.member.bean;

import java.io.Serializable;
import java.util.List;

public class MemberHomeBean implements Serializable {
    public List<Banner> bannerList;//列表数据
    public List<TodaySubscribe> todaySubscribe;//今日预定
    /**
     * Reuses the row type of the paged activity list, so those rows carry the same fields as a
     * list page's entries.
     */
    public List<MemberActivityListBean.ListBean> onlineMemberActivity;//热门活动
    public List<MemberHomeBean.InterSpace> spaceSubscribe;//空间预约

    public static class Banner  implements Serializable {
        public Long    activityId;
        public Long    createTime;
        public Long    id;
        public String  bannerImageUrl;
        public String  name;
        public Integer sort;
        public Integer status;
        public Integer type;  //类型，1：会员包活动 2：空间预约活动
        public Long    updateTime;
    }

    /**
     * TodaySubscribe and InterSpace are inner classes, not static ones. Each instance therefore
     * holds a reference to an enclosing MemberHomeBean and cannot be created without one. Banner
     * is static and has no such tie.
     */
    public class TodaySubscribe  implements Serializable{
        public String activityName;  //	string	订单关联活动名称
        public String beginTime;  //	string	订单开始日期
        public String endTime;  //	string	订单结束日期
        public Long   holdBeginTime;  //	number	订单开始时间
        public Long   holdEndTime;  //	number	订单结束时间
        public Long   id;  //	number	获得的优惠券id号
        public String location;  //	string	地址
        public String qrCode;  //	string	二维码照片
        public String qrId;  //	string	二维码地址
        public String ticketName;  //	string	票券名称
    }
    public class InterSpace  implements Serializable{
        public String subTitle;
        public String thumb;
        public String title;
        public Long id;

    }
}
