/*
 * Shows the picked local photos followed by one add tile. getItemCount reports one more than the
 * list size, and getItemViewType gives the index just past the last photo the add type, so
 * onCreateViewHolder inflates the add layout there and the photo layout everywhere else. Each
 * photo entry is read as a LocalMedia and its path is loaded with Glide. The add tile sends its
 * position to the add listener, and a photo's delete icon sends the list and position to the
 * delete callback. Set listeners before the rows bind, because they are attached only in
 * onBindViewHolder.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class CompanyInfoPhotoAdapter<T> extends RecyclerView.Adapter{

    /**
     * View type codes returned by getItemViewType: 1 for a photo cell and 0 for the trailing add
     * tile.
     */
    private static int TYPE_COMMON = 1;
    private static int TYPE_ADD = 0;

    /**
     * Holds the caller's list reference rather than a copy, so the caller's adds or removes appear
     * after a notify call; every entry is cast to LocalMedia when bound.
     */
    private ArrayList<T> mStringList;

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Limit for the add tile: it hides once its position reaches this value, e.g. with a max of 9
     * and 9 photos the tile sits at position 9 and is set GONE.
     */
    private int mMaxAlbum; // 最大照片数
    OnItemAddClickListener mOnItemAddClickListener = null;
    private OnItemClickListener mOnItemClickListener = null;
    public CompanyInfoPhotoAdapter(Context context, ArrayList<T> stringList, int mMaxAlbum) {
        super();
        this.context=context;
        mStringList = stringList;
        this.mMaxAlbum = mMaxAlbum;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.mOnItemAddClickListener = listener;
    }

    IDeletePicCallBack ideletePicCallBack ;
    public void setOnClickDeletePic(IDeletePicCallBack ideletePicCallBack){
        this.ideletePicCallBack=ideletePicCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ADD) {
            return new ItemAddViewHolder(mLayoutInflater.inflate(R.layout.add_photo_item, parent,false));
        } else {
            return new ItemPhotoViewHolder(mLayoutInflater.inflate(R.layout.info_photo_item, parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = null;
        if (holder instanceof ItemAddViewHolder) {
            ItemAddViewHolder addHolder = (ItemAddViewHolder) holder;
            // 最后一个item,显示加号图片
            if (position >= mMaxAlbum) {
                addHolder.itemView.setVisibility(View.GONE);
                addHolder.iv_add.setVisibility(View.GONE);
            } else {
                addHolder.iv_add.setBackground(context.getResources().getDrawable(R.drawable.recruit_add_img_back));
                addHolder.itemView.setVisibility(View.VISIBLE);
                addHolder.iv_add.setVisibility(View.VISIBLE);
                view = addHolder.itemView;
                addHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemAddClickListener != null) {
                            // position is the index captured at bind time, which for the add tile
                            // is the photo count when it was bound.
                            mOnItemAddClickListener.onItemAddClick(v , position);
                        }
                    }
                });
            }
        } else {
            ItemPhotoViewHolder itemPtotoHolder = (ItemPhotoViewHolder) holder;
            view = itemPtotoHolder.itemView;
            // Every non-add entry must be a LocalMedia, otherwise this cast throws
            // ClassCastException.
            LocalMedia friendCircle = (LocalMedia) mStringList.get(position);
            String filepath =friendCircle.getPath();
            Glide.with(context).load(GlideUtils.getImageUrlLocal(filepath)).into(itemPtotoHolder.add_img);
            if (ideletePicCallBack!=null){
                if (view!=null){
                    itemPtotoHolder.delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback gets the whole list and the bind-time position; the
                            // adapter removes nothing itself, so the callback must change the list
                            // and notify.
                            ideletePicCallBack.getPicPathCount(holder.itemView,position,mStringList);
                        }
                    });
                }
            }
        }

        // Row clicks are wired only if a listener was set before binding; pos is read at click
        // time from getLayoutPosition, so it follows moves since binding, unlike the captured
        // position the add and delete handlers use.
        if (mOnItemClickListener != null) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int id);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile, so an empty list still yields a single cell.
        return mStringList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {

        // With 3 photos, positions 0 to 2 are photos and position 3 is the add tile.
        return position == mStringList.size() ?TYPE_ADD : TYPE_COMMON;

    }
    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int id);
    }

    public static class ItemAddViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout iv_add;

        public ItemAddViewHolder(@NonNull View view) {
            super(view);
            iv_add = view.findViewById(R.id.choose_pic);
        }

    }
    public static class ItemPhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView add_img,delete;

        public ItemPhotoViewHolder(@NonNull View view) {
            super(view);
            add_img = view.findViewById(R.id.add_img);
            delete = view.findViewById(R.id.delete);
        }


    }

    public interface  IDeletePicCallBack<T>{
        void getPicPathCount(View view,int id,ArrayList<T> mStringList);
    }

}
