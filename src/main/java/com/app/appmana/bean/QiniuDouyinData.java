/*
 * Three public strings: a code, a data payload and a message.
 */
package com.app.appmana.bean;

public class QiniuDouyinData {

    public String code;
    public String data;
    public String message;
}
