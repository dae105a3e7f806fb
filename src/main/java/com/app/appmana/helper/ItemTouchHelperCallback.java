/*
 * Drives drag and swipe gestures on a RecyclerView for an ItemTouchHelper and passes moves and
 * deletions to the OnMoveAndSwipedListener given at construction. getMovementFlags picks the
 * allowed directions from the layout manager type. onMove and onSwiped forward adapter positions.
 * The selection and clearView hooks notify view holders that implement OnStateChangedListener.
 * Long-press drag starts off and turns on only after setEnableDrag(true).
 */
package com.app.appmana.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private OnMoveAndSwipedListener adapter;
    // 控制是否可以开启拖拽
    private boolean isEnableDrag = false;

    public ItemTouchHelperCallback(OnMoveAndSwipedListener adapter) {
        this.adapter = adapter;
    }

    /**
     * 获取触摸响应方向
     * 如果是线性布局，给上下两个方向就行了
     * 若是网格布局，给上下左右四个方向
     * 可以在此针对不同的LayoutManager定制
     *
     * @param recyclerView
     * @param viewHolder
     * @return
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        // A GridLayoutManager is itself a LinearLayoutManager, so grids must be excluded here or
        // they would get list flags; any other layout manager keeps both flags at zero and allows
        // no movement.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager
                && !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // 线性布局设置左右滑动特效
            swipeFlags = ItemTouchHelper.END | ItemTouchHelper.START;
        } else if (
                recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Grids drag in all four directions but get no swipe flags, so swiping never deletes
            // an item in a grid.
            dragFlags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT
                    | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    // 如果viewholder的type相同，可以实现拖拽移动
    // 这里调用adapter中的onItemMove方法
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Items of different view types refuse to swap, so a drag cannot carry a row into a
        // position of another type.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        adapter.onItemMove(viewHolder.getAdapterPosition(),
                target.getAdapterPosition());
        // Returns false even after forwarding the move, and ignores the result of onItemMove, so
        // ItemTouchHelper does not call onMoved; the adapter alone does the reorder.
        return false;
    }

    // 通知adapter移除item
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping in either direction deletes the item at its current adapter position.
        adapter.onItemDelete(viewHolder.getAdapterPosition());
    }

    /**
     * 当长按选中item的时候（拖拽开始的时候）调用
     *
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 通知viewholder状态变化
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The idle state is skipped, so a release is reported through clearView rather than
            // here; holders that do not implement the interface are ignored.
            if (viewHolder instanceof OnStateChangedListener) {
                ((OnStateChangedListener) viewHolder).onSelectedChanged();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 完成拖动后调用
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // 通知viewHolder拖动完成
        if (viewHolder instanceof OnStateChangedListener) {
            ((OnStateChangedListener) viewHolder).clearView();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        // 我们只关注滑动
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 透明度逐渐改变
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            // Fades the row as it slides, with alpha = 1 - |dX| / width; for example, a 300 px row
            // swiped 150 px is drawn at alpha 0.5.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * 开启长按拖拽
     *
     * @return
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Returns false until setEnableDrag(true) is called.
        return isEnableDrag;
    }

    /**
     * 设置是否允许拖拽
     *
     * @param enableDrag
     */
    public void setEnableDrag(boolean enableDrag) {
        isEnableDrag = enableDrag;
    }

}
