/*
 * Renders the articles section of a user's home page as a MultiUserInfoViewHolder. bindViewHolder
 * shows the article count, fills a nested vertical RecyclerView with every entry of articleList
 * through UserInfoTypeTwoAdapter, and makes the section header open ArticleActivity for the same
 * user. Each bind replaces the previous layout manager and adapter.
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
import com.app.appmana.mvvm.module.user.view.ArticleActivity;

public class UserInfoTypeTwoViewHolder extends MultiUserInfoViewHolder {

    @BindView(R.id.frag_user_info_home_two_title_count)
    TextView count;

    @BindView(R.id.frag_user_info_home_two_rc)
    RecyclerView recyclerView;

    @BindView(R.id.frag_user_info_home_two_rl)
    RelativeLayout relativeLayout;

    public UserInfoTypeTwoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data, Context context) {

        // The count is shown as text from articleCount, separate from the size of articleList.
        count.setText(data.articleCount + "");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // Unlike the liked-videos section, the list is not cut, and showViewCount decides for
        // every row whether the view count appears.
        UserInfoTypeTwoAdapter adapter = new UserInfoTypeTwoAdapter(context,data.articleList,data.showViewCount);
        recyclerView.setAdapter(adapter);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArticleActivity receives only the userId extra.
                Intent intent = new Intent(context, ArticleActivity.class);
                intent.putExtra("userId",data.userId);
                context.startActivity(intent);
            }
        });
    }
}
