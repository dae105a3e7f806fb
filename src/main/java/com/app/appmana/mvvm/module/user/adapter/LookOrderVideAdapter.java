/*
 * Shows a single-selection list of videos. Each row displays a thumbnail, title, uploader avatar
 * and nickname, a compacted view count and a duration, and row clicks are forwarded by position to
 * an external listener. A Vector<Boolean> parallel to the list records which row is highlighted,
 * and lastPosition remembers the row last passed to changeState. setData has to run before binding
 * or changeState, because it sizes the vector to match the list. onBindViewHolder and changeState
 * index the vector directly by position.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Vector;

public class LookOrderVideAdapter extends RecyclerView.Adapter<LookOrderVideAdapter.ViewHolder> {
    private Context mContext;
    List<LookOrderVideoListBean.LookOrderVideoListInfo>   list;
    /**
     * -1 means no row has been selected since the last setData.
     */
    private  int lastPosition = -1;
    /**
     * Holds one highlight flag per list item, at the same index as the item.
     */
    private Vector<Boolean> vector = new Vector<Boolean>();

    public LookOrderVideAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list, resets every flag to false and forgets the previous selection. A null
     * list throws at list.size().
     */
    public void setData(List<LookOrderVideoListBean.LookOrderVideoListInfo> list) {
        this.list = list;
        vector.clear();
        lastPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            vector.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Stays null until setOnItemClickListener is called. Clicks in the meantime are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    // 自定义的回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_order_video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)//加载成功之前占位图
                .fallback(R.mipmap.video_preloading_img)//url为空的时候,显示的图片
                .error(R.mipmap.video_preloading_img);//图片加载失败后，显示的图片
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(list.get(position).thumb)).apply(requestOptions).into(holder.iv_info_img);

        holder.tv_title.setText( list.get(position).title);

        RequestOptions requestOptions_img = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)//加载成功之前占位图
                .fallback(R.mipmap.profile_default_img)//url为空的时候,显示的图片
                .error(R.mipmap.profile_default_img);//图片加载失败后，显示的图片
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(list.get(position).userAccountDomain.avatar)).apply(requestOptions_img).into(holder.iv_small_avator_img);

        holder.tv_user_name.setText(list.get(position).userAccountDomain.nickName);
        // The count is converted to double so it can be divided with a fractional result below.
        double count = Double.valueOf(list.get(position).viewCount);
        // Counts above 10000 are shown in units of ten thousand with one decimal place plus the
        // wan_text suffix. For example, 123456 gives 12.3456, formatted as "12.3". Exactly 10000
        // takes the else branch and is shown as "10000".
        if(count>10000)
        {
            holder.tv_look_count.setText(String.format("%.1f",count/10000)+ mContext.getString(R.string.wan_text));
        }
        else
        {
            holder.tv_look_count.setText(list.get(position).viewCount+"");
        }
        holder.tv_time.setText(TimeUtils.stringForAudioTime(list.get(position).duration *1000));


        // A fresh listener is set on each bind and captures this bind's position. Every change
        // path in this class calls notifyDataSetChanged, which rebinds all rows.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is checked at click time, so one set after binding still
                // receives clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Both branches set the background, border and title colour, because a recycled holder
        // would otherwise keep the previous row's highlight.
        if (vector.elementAt(position)) {
            holder.rl_click.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_2));
            holder.iv_info_img.setBorderColor(mContext.getResources().getColor(R.color.blue_5));
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.blue_5));

        } else {
            holder.rl_click.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.iv_info_img.setBorderColor(mContext.getResources().getColor(R.color.color_bg_gray_2));
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Clears the previous selection, then toggles the given row. Selecting row 2 first sets flag 2
     * to true and lastPosition to 2; selecting row 5 next clears flag 2 and sets flag 5. Tapping
     * row 5 again first clears flag 5, then toggles it back to true, so re-tapping the selected
     * row keeps it selected.
     */
    public void changeState(int position) {
        if (lastPosition != -1) {

            vector.setElementAt(false, lastPosition);
        }
        vector.setElementAt(!vector.elementAt(position), position);
        lastPosition = position;
        // A full refresh redraws both the old and the new selected row.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.rl_click)
        RelativeLayout   rl_click;

        @BindView(R.id.fa_search_result_two_item_iv)
        RoundedImageView iv_info_img;
        @BindView(R.id.fa_search_result_two_item_time)
        TextView tv_time;
        @BindView(R.id.fa_search_result_two_item_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_two_item_user_img)
        RoundedImageView iv_small_avator_img;
        @BindView(R.id.fa_search_result_two_item_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_look_count)
        TextView tv_look_count;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
