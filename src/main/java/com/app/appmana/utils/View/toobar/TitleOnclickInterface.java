/*
 * Declares three click callbacks, one each for the left, centre and right title areas.
 */
package com.app.appmana.utils.View.toobar;

public interface TitleOnclickInterface {
    public void leftClick();
    public void centerClick();
    public void rightClick();
}
