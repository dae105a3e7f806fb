/*
 * Feeds a RecyclerView with the look-order entries a user created, and each row shows a thumbnail,
 * the name, a video count and a view count; no author line is set. Rows come from the create-order
 * layout wrapped in a BaseViewHolder. onBindViewHolder fetches each child view by id through
 * holder.get on every bind instead of using bound fields. Taps on the row's clickable area pass
 * the view and position to the listener set by setOnItemClickListener, if there is one.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.adapter.BaseViewHolder;
import com.app.appmana.mvvm.module.user.bean.UserCreateLookOrderBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserInfoCreateLookOrderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Kept by reference as given; a null list counts as empty.
     */
    List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list;
    private Context mContext;

    public UserInfoCreateLookOrderAdapter(Context context, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> userCreateLookOrderInfoList) {
        mContext = context;
        list = userCreateLookOrderInfoList;
    }

    private OnItemClickListener mOnItemClickListener = null;

    //define  interface
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_user_info_home_create_order_list_item, parent, false);

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Each cast assumes the create-order layout declares that id with that view type;
        // otherwise binding fails with a ClassCastException.
        RoundedImageView imgView = (RoundedImageView) holder.get(R.id.fa_user_info_home_one_item_iv);
        TextView tv_title = (TextView) holder.get(R.id.fa_user_info_home_one_item_tv);
        TextView tv_video_count = (TextView) holder.get(R.id.fa_user_info_home_video_count);
        TextView tv_view_count = (TextView) holder.get(R.id.fa_user_info_home_one_item_view_count);
        RelativeLayout rl_click = (RelativeLayout) holder.get(R.id.rl_click);

        // The preloading image is shown while loading, when the model is null and when loading
        // fails, so the slot always has a drawable.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);


        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).apply(options).into(imgView);

        tv_title.setText(list.get(position).name);
        // For example, a videoCount of 5 shows as "5" followed by the ge_video_count_text string.
        tv_video_count.setText(list.get(position).videoCount + mContext.getString(R.string.ge_video_count_text));
        tv_view_count.setText(list.get(position).viewCount + "");

        // The listener is replaced on every bind, and it checks for a null callback at tap time,
        // so taps before setOnItemClickListener do nothing.
        rl_click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }
}
