package com.app.appmana.mvvm.module.personal_center.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A country, province or city of the area pickers, with its Chinese and English names, its
 * pinyin (pyf is the initial the list is grouped by) and the cities under it. showLine is set by
 * the list to draw a divider under the row. Areas sort by their initial ("#" before A to Z),
 * keeping their order within one initial.
 */
public class AreaBean implements Serializable, Comparable<AreaBean> {

    public Integer id;
    public Integer parentId;
    public Integer country_id;
    public String zh;
    public String en;
    public String pinyin;
    public String pyf;
    public List<AreaBean> city;
    public Boolean showLine;

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getCountry_id() {
        return country_id;
    }

    public String getZh() {
        return zh;
    }

    public String getEn() {
        return en;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPyf() {
        return pyf;
    }

    public List<AreaBean> getCity() {
        return city;
    }

    public void setCity(List<AreaBean> city) {
        this.city = city;
    }

    public Boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(Boolean showLine) {
        this.showLine = showLine;
    }

    @Override
    public int compareTo(AreaBean other) {
        return pyf.compareTo(other.pyf);
    }
}
