/*
 * Keeps a row view and caches its children by id, so each child is searched for only once.
 */
package com.app.appmana.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder{
    private SparseArray<View> mViews;
    public View itemView;
    public CommonViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        mViews = new SparseArray<>();
    }

    /**
     * A null result is stored, but it reads back as a miss, so a missing id is searched again; the
     * cast to T is unchecked.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null){
            view = itemView.findViewById(viewId);
            mViews.put(viewId,view);
        }
        return (T) view;
    }

    public View getItemView(){
        return this.itemView;
    }
}
