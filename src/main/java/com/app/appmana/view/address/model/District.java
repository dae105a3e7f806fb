/*
 * Plain data holder for a district: its id, its name and the id of its city.
 */
package com.app.appmana.view.address.model;

public class District {
    public int id;
    public int city_id;
    public String name;
}
