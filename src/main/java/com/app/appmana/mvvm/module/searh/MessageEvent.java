/*
 * Mutable event object that carries a message string together with search keywords; both are set
 * at construction and can be replaced through the setters.
 */
package com.app.appmana.mvvm.module.searh;

public class MessageEvent {
    private String message;
    private String keyWords;

    public MessageEvent(String message ,String keyWords) {
        this.message = message;
        this.keyWords = keyWords;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
