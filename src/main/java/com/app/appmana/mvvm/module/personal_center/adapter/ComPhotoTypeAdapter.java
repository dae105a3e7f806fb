/*
 * Feeds a grid that shows one cell for each picked photo, followed by one extra "add" cell. The
 * add cell sits at index size(), and it hides once the list holds mMaxAlbum items. Each photo cell
 * has an editable caption that a TextWatcher writes back into its ComPhotoMedia as the user types.
 * Delete taps, add taps and item taps are passed to optional callbacks, each of which must be set
 * before the rows are bound to have any effect. The list is read on every bind, so the caller's
 * changes show up after a notify call.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.mvvm.module.personal_center.domain.ComPhotoMedia;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Photo grid of picked media plus one trailing "add" cell. The list elements are cast to
 * ComPhotoMedia, so the list must hold ComPhotoMedia whatever T is.
 */
public class ComPhotoTypeAdapter<T> extends RecyclerView.Adapter {
    /**
     * TYPE_ADD has no initialiser, so it is 0, which keeps it distinct from TYPE_COMMON's 1; the
     * two view types are told apart only by these values.
     */
    private static int TYPE_COMMON = 0x1;
    private static int TYPE_ADD;

    private LayoutInflater mLayoutInflater;
    private ArrayList<T> mStringList;
    private Context context;
    /**
     * The photo limit. When the add cell's position reaches this number, the add cell is hidden.
     */
    private int mMaxAlbum;
    OnItemAddClickListener mOnItemAddClickListener = null;
    IDeletePicCallBack ideletePicCallBack;

    /**
     * The list reference is stored as given, so the adapter and the caller share one list.
     */
    public ComPhotoTypeAdapter(Context mContext, ArrayList<T> stringList, int maxAlbum) {
        this.context = mContext;
        this.mStringList = stringList;
        this.mMaxAlbum = maxAlbum;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemAddClickListener(OnItemAddClickListener onItemAddClickListener) {
        this.mOnItemAddClickListener = onItemAddClickListener;
    }

    public void setOnClickDeletePic(IDeletePicCallBack ideletePicCallBack) {
        this.ideletePicCallBack = ideletePicCallBack;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View mView = mLayoutInflater.inflate(R.layout.add_photo_com_type_item, parent, false);
            return new ItemAddViewHolder(mView);
        } else {
            View mView = mLayoutInflater.inflate(R.layout.normal_photo_type_item, parent, false);
            return new ItemPhotoViewHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This stays null for a hidden add cell, which means the item-click listener below is not
        // attached to it.
        View itemView = null;
        if (holder instanceof ItemAddViewHolder) {
            ItemAddViewHolder addPhotoViewHolder = (ItemAddViewHolder) holder;
            // The add cell's position equals the photo count. For example, with a limit of 9 and 9
            // photos it sits at position 9, which is ≥ 9, so it is hidden; with 8 photos it stays
            // visible.
            if (position >= mMaxAlbum) {
                addPhotoViewHolder.itemView.setVisibility(View.GONE);
                addPhotoViewHolder.iv_add.setVisibility(View.GONE);
            } else {
                addPhotoViewHolder.iv_add.setBackground(context.getResources().getDrawable(R.drawable.recruit_add_img_back));
                addPhotoViewHolder.itemView.setVisibility(View.VISIBLE);
                addPhotoViewHolder.iv_add.setVisibility(View.VISIBLE);
                itemView = addPhotoViewHolder.itemView;
                addPhotoViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemAddClickListener != null) {
                            mOnItemAddClickListener.onItemAddClick(v, position);
                        }
                    }
                });
            }
        } else {
            ItemPhotoViewHolder photoViewHolder = (ItemPhotoViewHolder) holder;
            itemView = photoViewHolder.itemView;
            // This unchecked cast fails at runtime if the list holds anything other than
            // ComPhotoMedia.
            final ComPhotoMedia localMedia = (ComPhotoMedia) mStringList.get(position);
            Glide.with(context)
                    .load(GlideUtils.getImageUrlLocal(localMedia.getPath()))
                    .into(photoViewHolder.iv_img);
            final EditText mContent = photoViewHolder.et_content;
            // The previous row's watcher, kept in the tag, must be removed before setText.
            // Otherwise it would fire and write this item's caption into the ComPhotoMedia the
            // recycled view showed before.
            if (mContent.getTag() instanceof TextWatcher) {
                mContent.removeTextChangedListener((TextWatcher) mContent.getTag());
            }
            // This runs after the old watcher is removed and before the new one is added, so
            // loading the stored caption writes nothing back.
            mContent.setText(localMedia.imgText);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 临时数据改变监听
                    localMedia.imgText = s.toString();
                }
            };
            mContent.addTextChangedListener(textWatcher);
            // 使用Tag标识作用
            mContent.setTag(textWatcher);
            // The delete button is wired only if the callback was set before this bind. itemView
            // is never null on this branch.
            if (ideletePicCallBack != null) {
                if (itemView != null) {
                    photoViewHolder.delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback receives the bind-time position and the whole shared
                            // list. The adapter removes nothing itself, so any change to the list
                            // is left to the callback.
                            ideletePicCallBack.getPicPathCount(holder.itemView, position, mStringList);
                        }
                    });
                }
            }
        }
        // This listener is attached to photo rows and to a visible add cell. It reads
        // getLayoutPosition when the click happens, so it reports where the row is now rather than
        // where it was bound.
        if (mOnItemClickListener != null) {
            if (itemView != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the extra last index gets TYPE_ADD; every other index is a photo.
        return position == mStringList.size() ? TYPE_ADD : TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // The count is always one more than the list size, so an empty list still shows a single
        // add cell.
        return mStringList.size() + 1;
    }

    /**
     * Holds the add cell's clickable layout.
     */
    public static class ItemAddViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout iv_add;

        public ItemAddViewHolder(View itemView) {
            super(itemView);
            iv_add = itemView.findViewById(R.id.choose_pic);
        }
    }


    public static class ItemPhotoViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView iv_img;
        private ImageView delete;
        private EditText et_content;

        public ItemPhotoViewHolder(View itemView) {
            super(itemView);
            // This uses the same id as the add cell's view, but inside the photo layout it
            // resolves to a RoundImageView.
            iv_img = itemView.findViewById(R.id.choose_pic);
            delete = itemView.findViewById(R.id.delete);
            et_content = itemView.findViewById(R.id.et_content);
        }
    }

    /**
     * The adapter uses this raw, passing its own list typed as ArrayList<T>.
     */
    public interface IDeletePicCallBack<T> {
        void getPicPathCount(View view, int position, ArrayList<T> mData);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(View v, int position);
    }
}
