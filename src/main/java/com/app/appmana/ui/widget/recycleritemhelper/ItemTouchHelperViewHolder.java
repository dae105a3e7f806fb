/*
 * Hooks a view holder receives when dragging of it starts and ends.
 */
package com.app.appmana.ui.widget.recycleritemhelper;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
