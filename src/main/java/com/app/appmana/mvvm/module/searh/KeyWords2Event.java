package com.app.appmana.mvvm.module.searh;

/**
 * Sticky event carrying new search keywords for the video result tab.
 */
public class KeyWords2Event {
    private String keyWords;

    public KeyWords2Event(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
