// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): not the real library; written
// from this app's callers. An item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
