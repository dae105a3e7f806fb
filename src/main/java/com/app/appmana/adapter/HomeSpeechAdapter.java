/*
 * Shows at most two speech entries from a HomeSpeechListBean list in a RecyclerView, one
 * home_frag_speech_item row each. onBindViewHolder reads name, title, icon, duration and
 * guestTitle from the bean at the position, loads the icon through Glide and fills the three text
 * views. Taps on a row's rlClick area reach the OnItemClickListener set through
 * setOnItemClickListener, if one is set. The list is kept by reference, so the two-row cap applies
 * to whatever it holds when RecyclerView asks for the count.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.HomeSpeechListBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeSpeechAdapter extends RecyclerView.Adapter<HomeSpeechAdapter.ViewHolder>{
    /**
     * Read only when a tap happens, so setting it after rows are bound still takes effect.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    List<HomeSpeechListBean> list;

    public HomeSpeechAdapter(Context mContext, List<HomeSpeechListBean> list) {
        this.mContext = mContext;
        this.list = list;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    //define interface
    public interface OnItemClickListener {
        /**
         * Receives the tapped rlClick view and the position captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }
    @NonNull
    @Override
    public HomeSpeechAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_frag_speech_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSpeechAdapter.ViewHolder holder, final int position) {
        String name = list.get(position).name;
        String title = list.get(position).title;
        String icon = list.get(position).icon;
        long duration = list.get(position).duration;
        String guestTitle = list.get(position).guestTitle;

        // Unlike the category adapters, this load applies no placeholder, fallback or error
        // options.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(icon))
                .into(holder.iv_info_img);
        // Name and title are joined with a colon and a space: name "Host" and title "Talk" give
        // "Host: Talk".
        holder.tv_title.setText(name + ": " + title);
        holder.tv_detail.setText(guestTitle);
        // duration is scaled by 1000 as a long before formatting, so 90 is passed as 90000.
        holder.tv_time.setText(TimeUtils.stringForAudioTime(duration * 1000));
        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener !=null){
                    mOnItemClickListener.onItemClick(v,position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at two: a list of 5 reports 2, so only positions 0 and 1 are bound, while
        // shorter lists report their own size.
        if (list != null && list.size() > 2) {
            return 2;
        }
        // A null list reports 0, so onBindViewHolder never reads it.
        return list==null?0:list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_info_img)
        ImageView iv_info_img;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rlClick)
        RelativeLayout rlClick;
        @BindView(R.id.vew_line)
        View vew_line;


        public ViewHolder(View view) {
            super(view);
            // Creates the generated binding that fills all six view fields from this row view.
            ButterKnife.bind(this, view);

        }
    }
}
