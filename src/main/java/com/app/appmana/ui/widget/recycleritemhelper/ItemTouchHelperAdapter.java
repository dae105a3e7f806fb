/*
 * Callbacks through which a drag helper reorders or removes adapter items.
 */
package com.app.appmana.ui.widget.recycleritemhelper;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
