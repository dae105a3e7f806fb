/*
 * Pairs one ActivityItem with an Integer type through plain getters and setters; neither value is
 * checked, so both start null and can be set in any order.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ActivityItem;

public class ActivityTypeDomain {
    ActivityItem activityItem;
    Integer type;


    public ActivityItem getActivityItem() {
        return activityItem;
    }

    public void setActivityItem(ActivityItem activityItem) {
        this.activityItem = activityItem;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
