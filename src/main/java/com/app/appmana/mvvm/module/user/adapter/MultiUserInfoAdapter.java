/*
 * Builds a mixed-layout user home list. Each UserInfoHomeBean's type, from 1 to 8, picks a layout
 * and holder class, and every holder is filled through MultiUserInfoViewHolder.bindViewHolder.
 * Video clicks from UserInfoTypeThreeViewHolder go to OnItemVideoListener, and those from
 * UserInfoTypeOneViewHolder go to OnItemVideoPostListener, each only while a listener is set.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;

import java.util.List;

public class MultiUserInfoAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<UserInfoHomeBean> list;
    /**
     * Both listener fields stay null until their setters run, and clicks are dropped while they
     * are null.
     */
    private OnItemVideoListener mOnVideoListener = null;
    private OnItemVideoPostListener mOnVideoPostListener = null;
    public MultiUserInfoAdapter(Context context, List< UserInfoHomeBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemVideoListener(OnItemVideoListener listener)
    {
        this.mOnVideoListener = listener;
    }
    public interface OnItemVideoListener
    {
        void   onItemVideoClick(int position);
    }

    public void setOnItemVideoPostListener(OnItemVideoPostListener listener)
    {
        this.mOnVideoPostListener = listener;
    }
    public interface OnItemVideoPostListener
    {
        void   onItemVideoPostClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from UserInfoHomeBean.type
        switch (viewType) {
            // The type numbers do not follow the class names. For example, type 6 creates
            // UserInfoTypeThreeViewHolder and type 3 creates the live holder.
            case 1:
                return new UserInfoTypeOneViewHolder(layoutInflater.inflate(R.layout.frag_user_info_home_one, parent, false));
            case 2:
                return new UserInfoTypeTwoViewHolder(layoutInflater.inflate(R.layout.frag_user_info_home_two, parent, false));
            case 3:
                return new UserInfoLiveViewHolder(layoutInflater.inflate(R.layout.frag_user_info_live_six, parent, false));
            case 4:
                return new UserInfoTypeLookOderHolder(layoutInflater.inflate(R.layout.frag_user_info_look_order_five, parent, false));
            case 5:
                return new UserInfoTypeCollectOrderHolder(layoutInflater.inflate(R.layout.frag_user_info_collect_order_five, parent, false));
            case 6:
                return new UserInfoTypeThreeViewHolder(layoutInflater.inflate(R.layout.frag_user_info_home_three, parent, false));
            case 7:
                return new UserInfoTypeFourViewHolder(layoutInflater.inflate(R.layout.frag_user_info_home_four, parent, false));
            case 8:
                return new UserInfoTypeFiveViewHolder(layoutInflater.inflate(R.layout.frag_user_info_home_five, parent, false));
        }
        // Types outside 1 to 8 get no holder here.
        return null;
    }

    /**
     * The cast is unconditional, so every holder created above must extend
     * MultiUserInfoViewHolder. In the callbacks below, the position parameter shadows the bound
     * position, and it is the holder-reported value that gets forwarded.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MultiUserInfoViewHolder) holder).bindViewHolder(list.get(position), context);


        // The holder listeners are set again on every bind. Only the type-three and type-one
        // holders forward clicks to this adapter.
        if(holder instanceof  UserInfoTypeThreeViewHolder)
        {
            ((UserInfoTypeThreeViewHolder)holder).setOnItemVideoListener(new UserInfoTypeThreeViewHolder.OnItemVideoListener() {
                @Override
                public void onItemVideoClick(int position) {

                    // Checking at click time means a listener registered after binding still
                    // receives the click.
                    if (mOnVideoListener != null) {
                        mOnVideoListener.onItemVideoClick(position);
                    }
                }
            });
        }
        else if(holder instanceof  UserInfoTypeOneViewHolder)
        {
            ((UserInfoTypeOneViewHolder)holder).setOnItemVideoListener(new UserInfoTypeOneViewHolder.OnItemVideoListener() {
                @Override
                public void onItemVideoClick(int position) {
                    if (mOnVideoPostListener != null) {
                        mOnVideoPostListener.onItemVideoPostClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean's type is the view type passed to onCreateViewHolder, so it must match one of
        // the switch cases there.
        return list.get(position).type;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
}
