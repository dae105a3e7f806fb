/*
 * Callback for an address choice: onAddressSelected receives the province, city, district (as
 * county) and street together, and cancle takes no arguments.
 */
package com.app.appmana.view.address;

import com.app.appmana.view.address.model.City;
import com.app.appmana.view.address.model.District;
import com.app.appmana.view.address.model.Province;
import com.app.appmana.view.address.model.Street;

/**
 * 地址选择回调
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, District county, Street street);

    void cancle();
}
