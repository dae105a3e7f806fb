/*
 * Lists a user's live sessions. Each row loads a vertical thumbnail and shows the title, a time,
 * one of three action blocks chosen by live status, and a horizontal strip with the guests' titles
 * joined into one line. Binding a row rebuilds that strip through a fresh
 * UserInfoLiveMoreStringAdapter, fed from two scratch lists that are reused across rows. Taps on
 * the subscribe block are passed, with the row position, to a listener set through
 * setOnSubscribeClickListener; if none is set, they are ignored.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.UserInfoHomeLiveJoinBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UserInfoLiveMoreAdapter extends RecyclerView.Adapter<UserInfoLiveMoreAdapter.ViewHolder> {
    List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> listData;
    private Context mContext;

    /**
     * Scratch lists shared by every bind: dataList gathers one row's guest titles and stringList
     * holds their joined text. Both are cleared at the start of each strip build.
     */
    private List<String> stringList;
    private List<String> dataList;
    private OnItemSubscribeClickListener mOnItemSubscribeListener = null;

    /**
     * Receives the clicked subscribe view and the position the row had when it was bound.
     */
    public interface OnItemSubscribeClickListener {
        void onItemSubscribeClick(View view, int position);
    }

    public void setOnSubscribeClickListener(OnItemSubscribeClickListener listener) {
        this.mOnItemSubscribeListener = listener;
    }

    public UserInfoLiveMoreAdapter(Context context, List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> listData) {
        this.mContext = context;
        this.listData = listData;
        dataList = new ArrayList<>();
        stringList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_info_live_more_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String imageUrl = listData.get(position).verticalThumb;
        // The thumbnail is loaded even when empty; a null model or a failed load shows the default
        // profile picture instead.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img).error(R.mipmap.profile_default_img);
        String url = GlideUtils.getImageUrl(imageUrl);
        Glide.with(mContext).load(url).apply(options).into(holder.iv_img);

        holder.tv_title.setText(listData.get(position).title);


        long createTime = listData.get(position).createTime;//直播创建时间
        long liveStartTime = listData.get(position).liveStartTime;//开播时间
        int liveStatus = listData.get(position).liveStatus;//1-直播中，2-预告  0-回播
        // A live session (status 1) shows its start time; previews and replays show the creation
        // time instead.
        if (liveStatus == 1){
            holder.tv_time.setText(TimeUtils.stampToLiveMoreTime(liveStartTime));
        }else {
            holder.tv_time.setText(TimeUtils.stampToLiveMoreTime(createTime));
        }

        if (liveStatus == 1) { //直播中
            holder.rl_enter_live.setVisibility(View.VISIBLE);
            holder.rl_repeat_back.setVisibility(View.GONE);
            holder.rl_subscribe.setVisibility(View.GONE);
        } else if (liveStatus == 2) {
            holder.rl_enter_live.setVisibility(View.GONE);
            holder.rl_subscribe.setVisibility(View.VISIBLE);
            holder.rl_repeat_back.setVisibility(View.GONE);
        } else {
            holder.rl_enter_live.setVisibility(View.GONE);
            holder.rl_subscribe.setVisibility(View.GONE);
            holder.rl_repeat_back.setVisibility(View.VISIBLE);
        }

        List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveGuestInfo> guestInfoList = listData.get(position).guestForms;

        // Both lists are cleared because every row reuses them; guestForms must be non-null, since
        // its size is read directly.
        dataList.clear();
        stringList.clear();
        for (int i = 0; i < guestInfoList.size(); i ++){
            dataList.add(guestInfoList.get(i).guestTitle);
        }
        // The guest titles are merged into one string, so the inner strip always holds exactly one
        // item, even when there are no guests.
        String text = Utils.listToString(dataList);
        stringList.add(text);
        // The inner adapter gets a copy because stringList is cleared again when the next row
        // binds, and a shared list would change under this row.
        UserInfoLiveMoreStringAdapter mStringAdapter = new UserInfoLiveMoreStringAdapter(mContext, new ArrayList<>(stringList));
        // A new horizontal layout manager and adapter are set on each bind, replacing whatever a
        // recycled holder carried from its previous row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyItems.setLayoutManager(linearLayoutManager);
        holder.recyItems.setAdapter(mStringAdapter);
        holder.rl_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSubscribeListener!=null){
                    mOnItemSubscribeListener.onItemSubscribeClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rl_enter_live)
        RelativeLayout rl_enter_live;
        @BindView(R.id.rl_subscribe)
        RelativeLayout rl_subscribe;
        @BindView(R.id.rl_repeat_back)
        RelativeLayout rl_repeat_back;
        @BindView(R.id.recyItems)
        RecyclerView recyItems;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
