// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. A province and its cities, as read from the address JSON.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
