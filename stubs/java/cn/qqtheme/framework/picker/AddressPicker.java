// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. Offers province, city and (unless hidden) county as linked columns, and reports the
// places picked (county null when hidden).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;

/**
 * Every column starts at its first entry, unlike the library's address picker, which can preselect
 * a province, city and county.
 */
public class AddressPicker extends WheelPicker {

    private final ArrayList<Province> provinces;
    private boolean hideCounty;
    private NumberPicker provinceWheel, cityWheel, countyWheel;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    @Override
    protected void makeWheels() {
        provinceWheel = addWheel(provinces, 0);
        cityWheel = addWheel(province().getCities(), 0);
        countyWheel = hideCounty ? null : addWheel(counties(), 0);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setItems(cityWheel, province().getCities(), 0);
                if (countyWheel != null) {
                    setItems(countyWheel, counties(), 0);
                }
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (countyWheel != null) {
                    setItems(countyWheel, counties(), 0);
                }
            }
        });
    }

    private Province province() {
        return provinces.get(provinceWheel.getValue());
    }

    private City city() {
        return province().getCities().isEmpty() ? null : province().getCities().get(cityWheel.getValue());
    }

    private java.util.List<County> counties() {
        return city() == null ? new ArrayList<County>() : city().getCounties();
    }

    @Override
    protected void onSubmit() {
        County county = countyWheel == null || counties().isEmpty() ? null : counties().get(countyWheel.getValue());
        if (onAddressPickListener != null) {
            onAddressPickListener.onAddressPicked(province(), city(), county);
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
