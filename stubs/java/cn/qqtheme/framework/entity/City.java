// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. A city and its counties, as read from the address JSON.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
