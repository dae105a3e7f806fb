/*
 * Binds one recommend-list row that shows event entries in a horizontal strip and opens a web page
 * from its "more" area. bindViewHolder reads recommendEventBeans from the RecommendBean. Its click
 * listener keeps the Context passed in and uses it to start CommonWebViewActivity.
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

public class TypeSevenViewHolder extends MultiRecyclerViewHolder {

  @BindView(R.id.fa_dis_event_rc)
  HorizontalRecyclerView fa_dis_event_rc;
  @BindView(R.id.fa_dis_event_rl)
  RelativeLayout fa_dis_event_rl;

  public TypeSevenViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindViewHolder(final RecommendBean object, final Context context, int position) {
    // A new horizontal layout manager and EventAdapter are built on every bind, replacing whatever
    // the recycled row showed before.
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    fa_dis_event_rc.setLayoutManager(layoutManager);
    EventAdapter adapter = new EventAdapter(context, object.recommendEventBeans);
    fa_dis_event_rc.setAdapter(adapter);

    // 点击更多
    fa_dis_event_rl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The activity receives a title from a string resource and a fixed page address, under the
        // "title" and "groupUrl" extras.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", ResourcesUtils.getString(R.string.fa_recommend_event_web));
        intent.putExtra("groupUrl", "https://m.videoapp.example/activity");
        context.startActivity(intent);
      }
    });
  }
}
