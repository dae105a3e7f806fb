/*
 * Serializable data holder for one member special session: its title, cover, description, points,
 * type, reservation limit and price, plus the list of time periods it offers, each with a title,
 * start and end strings, numeric bounds and a checked flag.
 */
package com.app.appmana.mvvm.module.member.bean.space;

import java.io.Serializable;
import java.util.List;

public  class MemberInterSpaceBean implements Serializable {

    /**
     * 时间段
     * */
    public List<TimePeriod> timePeriods;

    public static  class TimePeriod {
        public Long id;
        public String title;
        public String startTime;
        public String endTime;
        public Integer number;
        public Integer start;
        public Integer end;
        public Boolean checked;
    }


    public String  title ; // 标题
    public String  thumb ; // 专场封页 ,
    public String  des ; //专场简介 ,
    public Integer point ;  // 积分
    public Integer  type; // 专场类型
    public Integer  rCount ; //最大可预约数量
    public String price;

}
