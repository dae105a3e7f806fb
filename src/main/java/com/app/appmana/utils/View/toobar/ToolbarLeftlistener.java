/*
 * Callback the toolbar builder invokes when the left area is clicked.
 */
package com.app.appmana.utils.View.toobar;

public interface ToolbarLeftlistener {
     void leftClick();
}
