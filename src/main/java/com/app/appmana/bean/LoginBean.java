/*
 * Holds a token string and an integer userId as two plain public fields.
 */
package com.app.appmana.bean;

public class LoginBean {

    public String token;
    public int userId;
}
