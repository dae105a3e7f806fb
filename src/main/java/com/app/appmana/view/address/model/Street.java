/*
 * Plain data holder for a street: its id, its name and a county_id, the same kind of id
 * provideStreetsWith takes.
 */
package com.app.appmana.view.address.model;

public class Street {
    public int id;
    public int county_id;
    public String name;
}
