/*
 * Fills the created look-order section of a profile home screen from a UserInfoHomeBean. Each bind
 * shows the total count and puts the bean's order list into a nested vertical list. It also makes
 * the section header open UserCreateLookOrderActivity for that user. The view fields come from the
 * parent holder's binding, through the matching _ViewBinding class.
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
import com.app.appmana.mvvm.module.user.view.UserCreateLookOrderActivity;

public class UserInfoTypeLookOderHolder extends MultiUserInfoViewHolder {
    @BindView(R.id.frag_user_info_home_five_title_count)
    TextView count;
    @BindView(R.id.frag_user_info_home_five_rc)
    RecyclerView recyclerView;
    @BindView(R.id.frag_user_info_home_five_rl)
    RelativeLayout relativeLayout;

    public UserInfoTypeLookOderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserInfoHomeBean data, Context context) {
        // Concatenating with "" turns the number into text. Passing an int to setText would be
        // read as a string resource id.
        count.setText(""+data.createTotalCount);
        // A fresh layout manager and adapter are made on every bind, so the nested list always
        // shows this bean's createOrderList.
        LinearLayoutManager manager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        UserInfoTypeCreateOrderListAdapter adapter = new UserInfoTypeCreateOrderListAdapter(context,data.createOrderList);
        recyclerView.setAdapter(adapter);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,UserCreateLookOrderActivity.class);
                // The target activity receives the user id under the key "user_id".
                intent.putExtra("user_id", data.userId);
                context.startActivity(intent);
            }
        });
    }
}
