/*
 * Shows picked local images in a RecyclerView grid, with one extra cell counted after the last
 * image while the list is shorter than selectMax. The caller supplies the list and the limit
 * through the setters and calls the notify methods itself, since the setters do not. Clicks go out
 * through the two listener interfaces, and a delete passes the position the holder has when it is
 * tapped.
 */
package com.app.appmana.mvvm.module.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked images, each with a delete button, and after them an add cell while fewer
 * than selectMax are shown. The add cell asks the onAddPicClickListener to pick more; a delete is
 * handed to the NotifyDataListener, which changes the list and tells this adapter.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * setList stores the caller's list itself, so changes the caller makes to it show up at the
     * next bind or notify.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 0, and with 0 the add cell never appears, because list.size() < 0 is never true.
     */
    private int selectMax;
    private NotifyDataListener notifyDataListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface NotifyDataListener {
        void delete(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setNotifyDataListener(NotifyDataListener notifyDataListener) {
        this.notifyDataListener = notifyDataListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 images this gives 4 cells, the fourth being the add cell; with 9
        // images it gives 9 and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount counted the add cell, so this never
        // marks a real image as the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gridimage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.gray_add_icon);
            holder.delete.setVisibility(View.GONE);
            // The listener is set again on every bind because holders are reused between the two
            // cell types.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.delete.setVisibility(View.VISIBLE);
        // Clears a click listener left by the add cell when that holder is reused for an image.
        holder.image.setOnClickListener(null);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so earlier removals
                // are taken into account; NO_POSITION, which a holder being removed reports, is
                // ignored.
                if (notifyDataListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    notifyDataListener.delete(holder.getAdapterPosition());
                }
            }
        });
        // The media path is passed through GlideUtils.getImageUrlLocal before loading, and Glide
        // fills the reused ImageView.
        Glide.with(mContext).load(GlideUtils.getImageUrlLocal(list.get(position).getPath())).into(holder.image);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image_item_img);
            delete = itemView.findViewById(R.id.grid_image_item_del);
        }
    }
}
