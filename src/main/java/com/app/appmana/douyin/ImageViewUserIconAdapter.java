/*
 * RecyclerView adapter that shows at most six avatar images from a list of URL strings, loading
 * each with Glide into a rounded image view. getItemCount caps the count at six. onBindViewHolder
 * gives every item except position 5 a right margin of -30 pixels, so neighbouring avatars
 * overlap, and the sixth item keeps no negative margin.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImageViewUserIconAdapter extends RecyclerView.Adapter<ImageViewUserIconAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as passed in and read on every count and bind; it may be null, which getItemCount
     * treats as empty.
     */
    List<String> list;
    private OnItemClickListener mOnItemClickListener = null;

    public ImageViewUserIconAdapter(Context Context, List<String> list) {
        super();
        this.mContext = Context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item itself; passing parent
        // still gives the item layout params, which setMargins needs as MarginLayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_img_douyin_item , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position 5 is the last of the six items getItemCount allows. Margins are set again on
        // every bind because recycled holders carry the margin from their previous position.
        if(position == 5){
            setMargins(holder.itemView,0,0,0,0);
        } else {
            setMargins(holder.itemView,0,0,-30,0);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)//图片加载出来前，显示的图片
                .fallback(R.mipmap.profile_default_img) //url为空的时候,显示的图片
                .error(R.mipmap.profile_default_img);//图片加载失败后，显示的图片
        Glide.with(mContext).load(list.get(position)).apply(options).into(holder.iv_user_icon);
    }

    @Override
    public int getItemCount() {
        // Example: a list of 9 URLs yields 6 items, a list of 4 yields 4, and a null list yields
        // 0.
        if (this.list != null && this.list.size() >= 6) {
            return 6;
        } else {
            return this.list == null ? 0 : this.list.size();
        }
    }
    public void setMargins (View v, int l, int t, int r, int b) {
        // Margins change only when the item's layout params support them; otherwise the call does
        // nothing. requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * ImageViewUserIconAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_info_img)
        RoundedImageView iv_user_icon ;
        @BindView(R.id.relayout)
        RelativeLayout  relayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
