/*
 * Fills the collected look-orders section of a user's home page. It shows the collect total, lists
 * the collected entries vertically through UserInfoTypeCollectOrderListAdapter, and opens
 * UserCollectLookOrderActivity for that user when the header row is tapped. bindViewHolder builds
 * a new layout manager and adapter on every call, so each bind fully replaces the list shown.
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
import com.app.appmana.mvvm.module.user.view.UserCollectLookOrderActivity;

public class UserInfoTypeCollectOrderHolder extends MultiUserInfoViewHolder {

    @BindView(R.id.frag_user_info_home_five_rl)
    RelativeLayout relativeLayout;

    @BindView(R.id.frag_user_info_home_five_rc)
    RecyclerView recyclerView;

    @BindView(R.id.frag_user_info_home_five_title_count)
    TextView count;

    public UserInfoTypeCollectOrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data,Context context) {
        // Appending an empty string turns the total into text before it is passed to setText.
        count.setText(data.collectTotalCount+"");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // LinearLayoutManager defaults to vertical, so the entries stack top to bottom.
        recyclerView.setLayoutManager(manager);

        UserInfoTypeCollectOrderListAdapter adapter = new UserInfoTypeCollectOrderListAdapter(context,data.collectOrderList);
        recyclerView.setAdapter(adapter);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserCollectLookOrderActivity.class);
                // The user id comes from the bean captured at this bind, so the activity opens for
                // the user the section was last bound with.
                intent.putExtra("user_id",data.userId);
                context.startActivity(intent);
            }
        });
    }
}
