/*
 * Binds the activities section of a user's home page: a count, a horizontal strip of up to eight
 * activity cards, and a clickable layout that opens EventActivity. bindViewHolder is the entry
 * point. It sets the count from activityCount, installs a new horizontal layout manager and a new
 * UserInfoTypeFiveAdapter on each call, and attaches the layout's click handler. The three views
 * are filled by UserInfoTypeFiveViewHolder_ViewBinding.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoActivityBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;
import com.app.appmana.mvvm.module.user.view.EventActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

import java.util.List;

public class UserInfoTypeFiveViewHolder extends MultiUserInfoViewHolder {
    @BindView(R.id.frag_user_info_home_five_rc)
    HorizontalRecyclerView recyclerView;

    @BindView(R.id.frag_user_info_home_five_title_count)
    TextView count;

    @BindView(R.id.frag_user_info_home_five_rl)
    RelativeLayout relativeLayout;

    public UserInfoTypeFiveViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data, Context context) {
        // The count comes from activityCount, not from the list size, so it can exceed the eight
        // cards shown.
        count.setText(data.activityCount + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        // activityList must be non-null. Lists of eight or fewer are shown whole; a list of 12
        // shows items 0 to 7.
        if (data.activityList.size() <= 8) {
            recyclerView.setAdapter(new UserInfoTypeFiveAdapter(context, data.activityList));
        } else {
            // subList is a view backed by activityList, not a copy, so changes to the source list
            // show through in the adapter.
            List<UserInfoActivityBean> toIndex = data.activityList.subList(0, 8);
            recyclerView.setAdapter(new UserInfoTypeFiveAdapter(context, toIndex));
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EventActivity.class);
                // Passes data.userId under the key userId.
                intent.putExtra("userId", data.userId);
                context.startActivity(intent);
            }
        });
    }
}
