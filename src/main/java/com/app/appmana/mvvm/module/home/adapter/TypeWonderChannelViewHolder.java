/*
 * Binds a recommend-feed row that shows a horizontal list of channels with a tappable title bar.
 * Each bind gives the inner list a new horizontal LinearLayoutManager and a WonderChannelAdapter
 * built from data.groupListItemBeans. A tap on the title bar opens CommonWebViewActivity with the
 * same resource title and fixed "groupUrl" page used by TypeTwoViewHolder.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;
import com.app.appmana.utils.ResourcesUtils;

public class TypeWonderChannelViewHolder extends MultiRecyclerViewHolder{

    @BindView(R.id.fa_hm_re_topic_rc)
    HorizontalRecyclerView fa_hm_re_topic_rc;

    @BindView(R.id.fa_hm_re_author_title_rl)
    RelativeLayout fa_hm_re_author_title_rl;

    public TypeWonderChannelViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context context, int position) {
        // A new manager and adapter on each bind replace what a recycled row held, so the list
        // starts again from its first item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fa_hm_re_topic_rc.setLayoutManager(linearLayoutManager);
        // The adapter reads groupListItemBeans, the same field that TypeTwoViewHolder passes to
        // GroupAdapter.
        WonderChannelAdapter wonderChannelAdapter = new WonderChannelAdapter(context,data.groupListItemBeans);
        fa_hm_re_topic_rc.setAdapter(wonderChannelAdapter);

        // Nothing from data is used here, so every row of this type opens the same page.
        fa_hm_re_author_title_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_topic_web));
                intent.putExtra("groupUrl","https://m.streamhub.example/topichome");
                context.startActivity(intent);
            }
        });
    }
}
