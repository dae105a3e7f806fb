/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.appmana.view.address;

public class OrederNewItemAdapter {
}
