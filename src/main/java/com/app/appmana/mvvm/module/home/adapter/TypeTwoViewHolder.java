/*
 * Binds a recommend-feed row that shows a user count above a horizontal list of groups. Each bind
 * gives the inner list a new horizontal LinearLayoutManager and a GroupAdapter built from
 * data.groupListItemBeans. A tap on the header opens CommonWebViewActivity with a title from
 * resources and a fixed topic-home URL under "groupUrl".
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;
import com.app.appmana.utils.ResourcesUtils;

public class TypeTwoViewHolder extends MultiRecyclerViewHolder{
    @BindView(R.id.fa_hm_group_item_tv1)
    TextView  fa_hm_group_item_tv1;
    @BindView(R.id.fa_hm_rec_item_rl)
    RelativeLayout fa_hm_rec_item_rl;

    @BindView(R.id.fa_hm_group_item_rc)
    HorizontalRecyclerView fa_hm_group_item_rc;

    public TypeTwoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context context, int position) {
        // userCount is passed to setText exactly as it is stored in the bean.
        fa_hm_group_item_tv1.setText(data.userCount);
        // Because a new manager and adapter are set on every bind, a recycled row shows the new
        // groups starting from the first item rather than keeping the previous scroll offset.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fa_hm_group_item_rc.setLayoutManager(linearLayoutManager);
        GroupAdapter groupAdapter = new GroupAdapter(context,data.groupListItemBeans);
        fa_hm_group_item_rc.setAdapter(groupAdapter);

        // The title and URL do not depend on data, so every row of this type opens the same page.
        fa_hm_rec_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("title",ResourcesUtils.getString(R.string.fa_recommend_topic_web));
                intent.putExtra("groupUrl","https://m.streamhub.example/topichome");
                context.startActivity(intent);
            }
        });
    }
}
