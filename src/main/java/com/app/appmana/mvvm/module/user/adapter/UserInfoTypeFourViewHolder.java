/*
 * Binds the topics section of a user's home page: the topic count, a horizontal strip of at most
 * eight topic cards, and a layout that opens FocusTopicActivity for the same user. bindViewHolder
 * builds a new horizontal LinearLayoutManager and a new UserInfoTypeFourAdapter on every call.
 * Nothing from an earlier bind carries over except the views set by
 * UserInfoTypeFourViewHolder_ViewBinding and their click listener, which each call replaces.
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
import com.app.appmana.mvvm.module.user.bean.UserInfoHomeBean;
import com.app.appmana.mvvm.module.user.bean.UserInfoTopicBean;
import com.app.appmana.mvvm.module.user.view.FocusTopicActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

import java.util.List;

public class UserInfoTypeFourViewHolder extends MultiUserInfoViewHolder {
    @BindView(R.id.frag_user_info_home_four_rc)
    HorizontalRecyclerView recyclerView;

    @BindView(R.id.frag_user_info_home_four_title_count)
    TextView count;

    @BindView(R.id.frag_user_info_home_four_rl)
    RelativeLayout relativeLayout;

    public UserInfoTypeFourViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data, Context context) {
        // Shows topicCount as text. It comes from the data, not from topicList, so it may be
        // larger than the number of cards.
        count.setText(data.topicCount + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        // topicList must be non-null. Eight or fewer topics go in whole; with 10, only indices 0
        // to 7 are shown.
        if (data.topicList.size() <= 8) {
            recyclerView.setAdapter(new UserInfoTypeFourAdapter(context, data.topicList));
        } else {
            // subList returns a view backed by topicList, not a copy. A later structural change to
            // topicList makes this view fail on access.
            List<UserInfoTopicBean> toIndex = data.topicList.subList(0, 8);
            recyclerView.setAdapter(new UserInfoTypeFourAdapter(context, toIndex));
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FocusTopicActivity.class);
                // Passes data.userId under the key userId.
                intent.putExtra("userId", data.userId);
                context.startActivity(intent);
            }
        });
    }
}
