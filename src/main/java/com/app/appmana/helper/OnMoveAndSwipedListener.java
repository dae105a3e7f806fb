/*
 * Receives list moves and deletions, by adapter position, from a drag-and-swipe callback.
 */
package com.app.appmana.helper;

public interface OnMoveAndSwipedListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDelete(int position);
}
