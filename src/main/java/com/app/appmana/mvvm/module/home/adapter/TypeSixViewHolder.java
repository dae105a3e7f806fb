/*
 * Binds a recommend-list row that lists authors in a horizontal strip, built from
 * recommendAuthorBeans of the RecommendBean, with a "more" header that opens a web page. The click
 * listener captures the Context given to bindViewHolder and starts CommonWebViewActivity with it.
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

public class TypeSixViewHolder extends MultiRecyclerViewHolder {

  @BindView(R.id.fa_dis_re_author_rc)
  HorizontalRecyclerView fa_dis_re_author_rc;
  @BindView(R.id.fa_dis_re_author_title_more)
  RelativeLayout fa_dis_re_author_title_more;

  public TypeSixViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindViewHolder(final RecommendBean object, final Context context, int position) {
    // The layout manager and RecommendAuthorAdapter are created anew on each bind, so a recycled
    // row drops the previous item's authors.
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    fa_dis_re_author_rc.setLayoutManager(layoutManager);
    RecommendAuthorAdapter adapter = new RecommendAuthorAdapter(context, object.recommendAuthorBeans);
    fa_dis_re_author_rc.setAdapter(adapter);

    // 点击更多
    fa_dis_re_author_title_more.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The title comes from a string resource and the address is fixed; both are sent under the
        // "title" and "groupUrl" extras.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_author_web));
        intent.putExtra("groupUrl", "https://m.videoapp.example/excellent");
        context.startActivity(intent);
      }
    });
  }
}
