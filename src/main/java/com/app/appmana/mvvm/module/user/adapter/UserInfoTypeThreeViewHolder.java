/*
 * Renders the liked-videos section of a user's home page as a MultiUserInfoViewHolder.
 * bindViewHolder takes one UserInfoHomeBean, shows its like count and fills a nested vertical
 * RecyclerView with at most three liked videos through UserInfoTypeThreeAdapter. It also makes the
 * section header open LikeVideoActivity for the same user. Each call builds a fresh layout manager
 * and adapter, replacing those from any earlier bind.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoVideoBean;
import com.app.appmana.mvvm.module.user.view.LikeVideoActivity;

import java.util.List;

public class UserInfoTypeThreeViewHolder extends MultiUserInfoViewHolder  {

    @BindView(R.id.frag_user_info_home_three_title_count)
    TextView count;

    @BindView(R.id.frag_user_info_home_three_rl)
    RelativeLayout relativeLayout;

    @BindView(R.id.frag_user_info_home_three_rc)
    RecyclerView recyclerView;

    private OnItemVideoListener mOnVideoListener = null;
    public interface OnItemVideoListener {
        void onItemVideoClick(int postion);
    }
    public void setOnItemVideoListener(OnItemVideoListener videoLister) {
        mOnVideoListener = videoLister;
    }

    public UserInfoTypeThreeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data, Context context) {

        // likeCount comes from its own field rather than the list length, so it may differ from
        // the number of rows shown.
        count.setText(data.likeCount + "");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        // likeVideoList must not be null, because size() is called on it; lists of three or fewer
        // are shown whole.
        if(data.likeVideoList.size() <= 3){
            UserInfoTypeThreeAdapter adapter = new UserInfoTypeThreeAdapter(context,data.likeVideoList);
            recyclerView.setAdapter(adapter);
        }else {
            // Longer lists are cut to their first three items; for example, five likes show items
            // 0, 1 and 2. subList gives a view backed by likeVideoList, not a copy.
            List<UserInfoVideoBean> list = data.likeVideoList.subList(0,3);
            UserInfoTypeThreeAdapter adapter = new UserInfoTypeThreeAdapter(context,list);
            recyclerView.setAdapter(adapter);
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The full list screen receives only the userId extra.
                Intent intent = new Intent(context, LikeVideoActivity.class);
                intent.putExtra("userId",data.userId);
                context.startActivity(intent);
            }
        });
    }
}
