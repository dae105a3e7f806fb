package com.app.appmana;

/**
 * EventBus event sent by the event web pages: message carries the page's JSON (empty on the list
 * page), type tells whether the bottom bar goes away (1) or comes back (2).
 */
public class DismissBottomEvent {

    private String message;
    private int type;

    public DismissBottomEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
