/*
 * Callback the toolbar builder invokes when the right area is clicked.
 */
package com.app.appmana.utils.View.toobar;

public interface ToolbarRightlistener {
    void rightClick();
}
