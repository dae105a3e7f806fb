/*
 * Binds the hot-topics row. It shows data.hotTopicBeans in a horizontally scrolling list and makes
 * the title bar open the topic home page in the app's web view.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;
import com.app.appmana.utils.ResourcesUtils;

/**
 * 热门话题
 */
public class TypeFiveViewHolder extends MultiRecyclerViewHolder {
    @BindView(R.id.fa_hm_re_topic_rc)
    HorizontalRecyclerView fa_hm_re_topic_rc;

    @BindView(R.id.fa_hm_re_author_title_rl)
    RelativeLayout fa_hm_re_author_title_rl;

    public TypeFiveViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context mContext, int position) {
        // A new horizontal layout manager and HotTopicAdapter are created on every bind, so a
        // recycled row never keeps the previous item's topics.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置 recyclerview 布局方式为横向布局

        fa_hm_re_topic_rc.setLayoutManager(layoutManager);
        HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(mContext, data.hotTopicBeans);
        fa_hm_re_topic_rc.setAdapter(hotTopicAdapter);

        fa_hm_re_author_title_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommonWebViewActivity receives the page title from a string resource under
                // "title" and the fixed topic page address under "groupUrl".
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_topic_web));
                intent.putExtra("groupUrl", "https://m.media-site.example/topichome");
                mContext.startActivity(intent);
            }
        });
    }
}
