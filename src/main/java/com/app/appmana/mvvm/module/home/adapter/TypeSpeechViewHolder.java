/*
 * Binds a recommend-list row holding a vertical list of speech entries taken from speechListBeans.
 * bindViewHolder builds a HomeSpeechAdapter over that list. A tapped entry opens its video page,
 * and the "more" area opens a web page whose address comes from the first entry. Both listeners
 * read the same final list reference captured at bind time.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.HomeSpeechAdapter;
import com.app.appmana.bean.HomeSpeechListBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;

import java.util.List;

public class TypeSpeechViewHolder extends MultiRecyclerViewHolder {

  @BindView(R.id.recy_speech)
  RecyclerView recySpeech;
  @BindView(R.id.rlSpeechClick)
  RelativeLayout rlSpeechClick;
  @BindView(R.id.ll_speech)
  LinearLayout ll_speech;

  public TypeSpeechViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindViewHolder(RecommendBean bean, final Context context, int position) {
    final List<HomeSpeechListBean> speechListBeans = bean.speechListBeans;
    HomeSpeechAdapter speechAdapter = new HomeSpeechAdapter(context, speechListBeans);
    //竖向列表
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recySpeech.setLayoutManager(layoutManager);
    recySpeech.setAdapter(speechAdapter);
    // The list does not take part in nested scrolling with its parent. A fresh RecycledViewPool on
    // each bind keeps its recycled rows apart from other lists.
    recySpeech.setNestedScrollingEnabled(false);
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    recySpeech.setRecycledViewPool(viewPool);
    //监听
    speechAdapter.setOnItemClickListener(new HomeSpeechAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // position here is the adapter's index into speechListBeans, not the row position.
        // Long.valueOf throws NumberFormatException if videoId is not a decimal number.
        String videoId = speechListBeans.get(position).videoId;
        BusinessUtils.startVideoActivity(context, Long.valueOf(videoId));
      }
    });

    rlSpeechClick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A null or empty list makes the click do nothing, since jumpTo is read from element 0.
        if (speechListBeans != null && speechListBeans.size() > 0) {
          String jumpTo = speechListBeans.get(0).jumpTo;
          Intent intent = new Intent(context, CommonWebViewActivity.class);
          intent.putExtra("title", ResourcesUtils.getString(R.string.speech_more_text));
          intent.putExtra("groupUrl", jumpTo);
          context.startActivity(intent);
        }
      }
    });
  }
}
