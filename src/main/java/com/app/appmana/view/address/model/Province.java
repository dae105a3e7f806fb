/*
 * Plain data holder for a province: its id and its name.
 */
package com.app.appmana.view.address.model;

public class Province {
    public int id;
    public String name;
}
