/*
 * Fills the hot-authors block of the home feed. It is a horizontal list of the RecommendBean's
 * authorBeans, shown through HotAuthorAdapter, plus a "more" header. Clicking the header opens
 * CommonWebViewActivity with a localized title and a fixed page address.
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

// 热门作者
public class TypeFourViewHolder extends MultiRecyclerViewHolder {

    @BindView(R.id.fa_hm_re_author_title_more)
    RelativeLayout fa_hm_re_author_title_more;
    @BindView(R.id.fa_hm_re_author_rc)
    HorizontalRecyclerView fa_hm_re_author_rc;

    public TypeFourViewHolder(View view) {
        super(view);


    }

    @Override
    public void bindViewHolder(RecommendBean recommendBean, final Context context, int position) {
        // Each bind creates a new horizontal layout manager and adapter, so the list always shows
        // the authors of the current bean.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fa_hm_re_author_rc.setLayoutManager(layoutManager);
        // The adapter gets authorBeans straight from the bean; the list reads whatever that list
        // holds.
        fa_hm_re_author_rc.setAdapter(new HotAuthorAdapter(context, recommendBean.authorBeans));

        //  跳转到 推荐作者 的web界面
        fa_hm_re_author_title_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_author_web));
                intent.putExtra("groupUrl", "https://m.videosite.example/excellent");
                context.startActivity(intent);
            }
        });

    }
}
