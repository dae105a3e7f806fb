/*
 * Plain data holder for a city: its id, its name and the id of its province.
 */
package com.app.appmana.view.address.model;

public class City {
    public int id;
    public String name;
    public int province_id;
}
