/*
 * Declares lookups for four address levels: provinces, then cities by province id, districts by
 * city id and streets by a county id. Each result list is passed to the given AddressReceiver's
 * send instead of being returned, so an implementation may deliver it later.
 */
package com.app.appmana.view.address;

import com.app.appmana.view.address.model.City;
import com.app.appmana.view.address.model.District;
import com.app.appmana.view.address.model.Province;
import com.app.appmana.view.address.model.Street;

import java.util.List;

public interface AddressProvider {
    void provideProvinces(AddressReceiver<Province> provinceAddressReceiver);

    void provideCitiesWith(int provinceId, AddressReceiver<City> cityAddressReceiver);

    void provideDistrictsWith(int cityId, AddressReceiver<District> districtAddressReceiver);

    void provideStreetsWith(int countyId, AddressReceiver<Street> streetAddressReceiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
