/*
 * Every callback is a no-op, so an anonymous subclass overrides only the title areas it handles.
 */
package com.app.appmana.utils.View.toobar;

/**
 * 接口的空实现,子类只需复写需要的方法
 */

public class TitleOnclickListener implements TitleOnclickInterface {
    @Override
    public void leftClick() {

    }

    @Override
    public void centerClick() {

    }

    @Override
    public void rightClick() {

    }
}
