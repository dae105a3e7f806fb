/*
 * Plain holder for a city name and id chosen as a filter.
 */
package com.app.appmana.mvvm.event;

/**
 * 招募页面筛选城市
 */
public class RecruitCityEvent {
    public String cityName;
    public int cityId;
}
