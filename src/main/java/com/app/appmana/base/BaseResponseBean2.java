package com.app.appmana.base;

import java.io.Serializable;

/**
 * Reply envelope of calls whose payload nobody reads: only the code and the message.
 */
public class BaseResponseBean2 implements Serializable {
    public String code;
    public String message;
}
