package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.adapter.HotAuthorAdapter;
import com.app.appmana.mvvm.module.home.adapter.HotTopicAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;
import com.app.appmana.utils.ResourcesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

/**
 * Mixed feed where each RecommendBean's type picks the row layout: 4 hot authors, 5 hot topics, 6
 * a dynamic item.
 */
public class HomeFocusAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    private Context context;

    public HomeFocusAdapter(List<RecommendBean> data, Context context) {
        super(data);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<RecommendBean>() {
            @Override
            protected int getItemType(RecommendBean recommendBean) {
                // The returned type must be one of the values registered below, or no layout is
                // found for the row.
                return recommendBean.type;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(4, R.layout.frag_home_focus_hotauthor_rc_item)
                .registerItemType(5, R.layout.frag_home_focus_hottopic_rc_item)
                .registerItemType(6, R.layout.frag_user_info_dynamic_one_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RecommendBean item) {
        if (item.type == 4) {
            // A new LayoutManager is built on every bind because one LayoutManager cannot be
            // attached to two RecyclerViews at once.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_author_rc)).setLayoutManager(linearLayoutManager);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_author_rc)).setAdapter(new HotAuthorAdapter(context, item.authorBeans));
            // Only the "more" view opens the authors page in the shared web view, with its title
            // taken from string resources.
            helper.getView(R.id.fa_hm_re_author_title_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_author_web));
                    intent.putExtra("groupUrl", "https://m.appsite.example/excellent");
                    // When context is not an Activity, starting an activity needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(intent);
                }
            });
        } else if (item.type == 5) {
            // A new horizontal LayoutManager is built on every bind, for the same reason as in the
            // authors row.
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_topic_rc)).setLayoutManager(linearLayoutManager1);
            ((HorizontalRecyclerView) helper.getView(R.id.fa_hm_re_topic_rc)).setAdapter(new HotTopicAdapter(context, item.hotTopicBeans));
            // For topics the whole title row is the tap target, unlike the authors row, where only
            // the "more" view is.
            helper.getView(R.id.fa_hm_re_author_title_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_topic_web));
                    intent.putExtra("groupUrl", "https://m.appsite.example/topichome");
                    context.startActivity(intent);
                }
            });
        }
    }
}
