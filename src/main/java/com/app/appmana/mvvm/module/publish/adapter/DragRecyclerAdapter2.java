/*
 * Shows a list of strings in rows that each have a name, a drag handle and a delete button, and
 * applies drag and swipe gestures to the backing list. convert registers the handle's long click
 * and the delete button's click with the base adapter, so listeners set on the adapter receive
 * them. onItemMove and onItemDismiss change mData first and then notify the RecyclerView, which
 * keeps the list and the rows in step.
 */
package com.app.appmana.mvvm.module.publish.adapter;

import com.app.appmana.R;
import com.app.appmana.ui.widget.recycleritemhelper.ItemTouchHelperAdapter;
import com.app.appmana.ui.widget.recycleritemhelper.OnStartDragListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class DragRecyclerAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> implements ItemTouchHelperAdapter {

    private final OnStartDragListener mDragStartListener;

    public DragRecyclerAdapter2(int layoutResId, List<String> data,
                                OnStartDragListener dragStartListener) {
        super(layoutResId, data);
        mDragStartListener = dragStartListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.addOnLongClickListener(R.id.act_more_info_all_author_handle);
        helper.setText(R.id.act_more_info_all_author_name, item);

        helper.addOnClickListener(R.id.act_more_info_all_author_delete);
    }

    @Override
    public void onItemDismiss(int position) {
        // The item leaves mData before notifyItemRemoved, so the RecyclerView already sees the
        // shorter list when it lays out again.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 数据交换
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Returning true reports that the move was applied to the data.
        return true;
    }
}
