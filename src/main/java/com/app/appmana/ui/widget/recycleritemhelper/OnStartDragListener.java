/*
 * Lets a view holder ask its owner to start dragging it.
 */
package com.app.appmana.ui.widget.recycleritemhelper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
