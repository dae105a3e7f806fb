/*
 * Final screen of the publish flow: it shows a header with a back arrow and a title, and its three
 * click targets all end the flow the same way. init writes to the bound header views, so it must
 * run after the views are bound, and it stores the video id passed in the starting intent. Each
 * click closes the upload, finishes the activities held by both collectors and tells the home tab
 * observer to switch to tab 0. Only the look button then opens EditVideoActivity for the stored
 * video.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.douyin.ObserverManager;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.ActivityRecruitCollector;
import com.app.appmana.utils.ResourcesUtils;

public class PublishCompleteActivity extends BaseRxActivity {
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRL;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_title)
    TextView title;
    private String videoId;
    @Override
    protected int setLayout() {
        return R.layout.act_publish_complete;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        closeRL.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_black);
        title.setVisibility(View.VISIBLE);
        title.setText(ResourcesUtils.getString(R.string.act_publish_complete_title));
        ActivityCollector.addActivity(this);
        // This stays null if the starting intent carried no videoId extra, and the look button
        // parses it later.
        videoId=getIntent().getStringExtra("videoId");
    }

    @OnClick({R.id.act_publish_look, R.id.act_publish_back,R.id.header_left_img_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_img_rl:
                AcManager.getInstance().closeUploadVideo();
                ActivityCollector.finishAll();
                ActivityRecruitCollector.finishAll();
                ObserverManager.getInstance().changeHomeTabObserver("返回首页",0);
                break;
            case R.id.act_publish_back:
                AcManager.getInstance().closeUploadVideo();
                ActivityCollector.finishAll();
                ActivityRecruitCollector.finishAll();
                ObserverManager.getInstance().changeHomeTabObserver("返回首页",0);
                break;
            case R.id.act_publish_look:
                AcManager.getInstance().closeUploadVideo();
                ActivityCollector.finishAll();
                ActivityRecruitCollector.finishAll();
                ObserverManager.getInstance().changeHomeTabObserver("返回首页",0);

                //跳转编辑视频页面
                Intent intent=new Intent(mContext, EditVideoActivity.class);
                // Integer.parseInt throws NumberFormatException when videoId is null or not a
                // decimal integer, so the extra must hold a numeric string such as "42", which
                // becomes the int 42.
                intent.putExtra("videoId",Integer.parseInt(videoId));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
