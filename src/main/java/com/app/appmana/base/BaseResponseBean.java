package com.app.appmana.base;

import java.io.Serializable;

/**
 * The server's reply envelope: a string code ("OK" on success), a message and the payload.
 */
public class BaseResponseBean<T> implements Serializable {
    public String code;
    public String message;
    public T data;
}
