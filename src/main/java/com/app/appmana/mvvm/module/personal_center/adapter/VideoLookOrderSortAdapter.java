/*
 * Shows a reorderable list where each row has a sort handle and a click area, but no value from
 * the list is drawn into the row. Move and delete callbacks from OnMoveAndSwipedListener change
 * the list in place. A long press on the handle asks the drag listener to start a drag, and clicks
 * go to the item click listener. Both read the holder's adapter position at event time, so after
 * moves a row reports where it is now.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.helper.OnMoveAndSwipedListener;

import java.util.Collections;
import java.util.List;

public class VideoLookOrderSortAdapter extends RecyclerView.Adapter<VideoLookOrderSortAdapter.ViewHolder> implements OnMoveAndSwipedListener {

    private VideoLookOrderSortAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * The caller's list itself, not a copy; moves and deletes change it directly, so the caller
     * sees the new order.
     */
    List<String> list;

    private VideoLookOrderSortAdapter.OnDragListener onDragListener;
    private Context mContext;

    public VideoLookOrderSortAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemClickListener(VideoLookOrderSortAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnDragListener(VideoLookOrderSortAdapter.OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    @NonNull
    @Override
    public VideoLookOrderSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_video_sort_item, parent, false);
        return new VideoLookOrderSortAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoLookOrderSortAdapter.ViewHolder holder, final int position) {
        holder.fa_user_info_sort.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int current = holder.getAdapterPosition();
                // NO_POSITION means the holder is being removed or is not yet laid out, so the
                // event is dropped.
                if (onDragListener != null && current != RecyclerView.NO_POSITION) {
                    onDragListener.startDrag(holder, current);
                }
                // Returning true consumes the long press so it is not handled further.
                return true;
            }
        });

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (mOnItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_user_info_sort)
        ImageView fa_user_info_sort;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries, then notifyItemMoved animates the row without rebinding;
        // returning true accepts the move.
        Collections.swap(list, fromPosition, toPosition);
        // 更新UI中的位置，刷新
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDelete(int position) {
        // Removes from the shared list before notifying, so the item count already matches.
        // position must be in range or remove throws.
        list.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDragListener {
        void startDrag(RecyclerView.ViewHolder viewHolder, int position);
    }
}
