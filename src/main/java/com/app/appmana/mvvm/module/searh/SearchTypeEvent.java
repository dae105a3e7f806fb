package com.app.appmana.mvvm.module.searh;

/**
 * Asks the search result page to switch to the tab of this search type.
 */
public class SearchTypeEvent {
    private int type;

    public SearchTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
