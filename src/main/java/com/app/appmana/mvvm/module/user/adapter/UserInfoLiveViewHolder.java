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
import com.app.appmana.mvvm.module.user.view.UserInfoLiveMoreActivity;
import com.app.appmana.utils.tool.SharedPreferencesUtil;

/**
 * Shows the user's live list as a horizontal row. A button opens the full live list in
 * UserInfoLiveMoreActivity.
 */
public class UserInfoLiveViewHolder extends MultiUserInfoViewHolder {

    @BindView(R.id.frag_user_info_home_two_rc)
    RecyclerView frag_user_info_home_two_rc;

    @BindView(R.id.frag_user_info_live_count)
    TextView frag_user_info_live_count;

    @BindView(R.id.frag_user_info_live_more)
    RelativeLayout frag_user_info_live_more;

    public UserInfoLiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean beanData, Context context) {
        // With a null livelist the count text shows zero.
        if (beanData.livelist != null) {
            frag_user_info_live_count.setText(beanData.livelist.size() + "");
        } else {
            frag_user_info_live_count.setText("0");
        }
        // A new adapter and layout manager are created on every bind, so rebinding replaces the
        // previous list.
        UserInfoTypeLiveAdapter userInfoTypeLiveAdapter = new UserInfoTypeLiveAdapter(context, beanData.livelist);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frag_user_info_home_two_rc.setLayoutManager(manager);
        frag_user_info_home_two_rc.setAdapter(userInfoTypeLiveAdapter);
        // Declares that adapter content changes do not alter the RecyclerView's own size.
        frag_user_info_home_two_rc.setHasFixedSize(true);

        frag_user_info_live_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the most recently stored id is used. It names the user
                // whose lives UserInfoLiveMoreActivity lists.
                String moreLiveId = SharedPreferencesUtil.getInstance().getString("more_live_id");
                Intent intent = new Intent(context, UserInfoLiveMoreActivity.class);
                intent.putExtra("user_id", moreLiveId);
                context.startActivity(intent);
            }
        });

    }
}
