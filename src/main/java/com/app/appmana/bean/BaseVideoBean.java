/*
 * Declares an empty class with no fields or methods.
 */
package com.app.appmana.bean;

public class BaseVideoBean {
}
