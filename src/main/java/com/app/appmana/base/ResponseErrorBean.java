/*
 * Holds an error reply: a string code and nested data carrying one error string.
 */
package com.app.appmana.base;

import java.io.Serializable;

public class ResponseErrorBean implements Serializable {
    public String code;
    public ErrorData datas;
    public static class ErrorData{
        public String error;
    }
}
