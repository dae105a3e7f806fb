/*
 * Carries one int flag. The flag is set only through the constructor, since no no-arg constructor
 * exists.
 */
package com.app.appmana.bean;

public class RefreshListEvent {
    public int flag;

    public RefreshListEvent(int flag)
    {
        this.flag = flag;
    }
}
