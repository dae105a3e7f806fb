/*
 * Shows each string of its list as one text item; the live list uses it for a horizontal guest
 * strip and hands it a one-element list holding the joined guest titles.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;

import java.util.List;

public class UserInfoLiveMoreStringAdapter extends RecyclerView.Adapter<UserInfoLiveMoreStringAdapter.ViewHolder> {
    /**
     * The list is used as given, and a null list yields zero items instead of failing.
     */
    List<String> listData;
    private Context mContext;

    public UserInfoLiveMoreStringAdapter(Context context, List<String> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_info_live_more_text_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_user.setText(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Holds the item's text view, which ButterKnife fills from the inflated item when the holder
     * is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user)
        TextView tv_user;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
