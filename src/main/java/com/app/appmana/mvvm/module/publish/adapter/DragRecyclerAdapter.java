/*
 * Lets the user reorder and remove creators. It implements ItemTouchHelperAdapter, so a touch
 * helper calls onItemMove while a row is dragged and onItemDismiss when it is removed, and the
 * row's own handle and delete button feed into the same paths. Each change edits mList and then
 * notifies RecyclerView, so the caller's list always matches what is shown.
 */
package com.app.appmana.mvvm.module.publish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.bean.CreatorBean;
import com.app.appmana.ui.widget.recycleritemhelper.ItemTouchHelperAdapter;
import com.app.appmana.ui.widget.recycleritemhelper.ItemTouchHelperViewHolder;
import com.app.appmana.ui.widget.recycleritemhelper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

/**
 * The creators of a video, in credit order: touching a row's handle starts dragging it to another
 * place, and its delete button takes it off. Both change the given list itself.
 */
public class DragRecyclerAdapter extends RecyclerView.Adapter<DragRecyclerAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    private final Context mContext;
    private final OnStartDragListener mDragStartListener;
    /**
     * The caller's own list, not a copy. Whoever owns it must notify this adapter if they change
     * it elsewhere.
     */
    private final List<CreatorBean> mList;

    public DragRecyclerAdapter(Context context, OnStartDragListener dragStartListener, List<CreatorBean> list) {
        mContext = context;
        mDragStartListener = dragStartListener;
        mList = list;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.act_more_info_author_item, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        holder.name.setText(mList.get(position).getNickname());
        // A press on the handle starts a drag at once, without a long press. Returning false
        // leaves the touch event unconsumed.
        holder.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current position instead of the bound one, since earlier moves or
                // removals shift rows. NO_POSITION means the row is already leaving, so a second
                // tap removes nothing else.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemDismiss(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // The list is changed before notifying, so the removal animation sees the new size.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries: moving 0 to 1 in [A, B, C] gives [B, A, C]. Every move is
        // accepted.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView name;
        TextView delete;
        ImageView handle;

        ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.act_more_info_all_author_name);
            delete = itemView.findViewById(R.id.act_more_info_all_author_delete);
            handle = itemView.findViewById(R.id.act_more_info_all_author_handle);
        }

        @Override
        public void onItemSelected() {
        }

        /**
         * Back to the plain row once the drag ends (the callback tinted it when it started).
         */
        @Override
        public void onItemClear() {
            // 0 is fully transparent, which clears any tint given during the drag.
            itemView.setBackgroundColor(0);
        }
    }
}
