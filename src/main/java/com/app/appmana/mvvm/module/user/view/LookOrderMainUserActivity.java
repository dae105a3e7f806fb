/*
 * Shows a screen with a back button, a collect button and a vertical list of videos. The list is
 * filled with ten placeholder strings instead of loaded data. The layout comes from setLayout, and
 * init calls initView, which uses the BindView fields, so it must run only once those views are
 * bound. No presenter is attached.
 */
package com.app.appmana.mvvm.module.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.user.adapter.LookOrderVideoUserListAdaper;
import com.app.appmana.utils.tool.ToastViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LookOrderMainUserActivity extends BaseRxActivity {

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_text_look_count)
    TextView tv_text_look_count;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_video_count)
    TextView tv_video_count;
    @BindView(R.id.tv_text_time_update)
    TextView tv_text_time_update;
    @BindView(R.id.tv_text)
    TextView tv_text_detail;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.recycler_video)
    RecyclerView recycler_video;
    @BindView(R.id.fa_user_info_home_one_item_iv)
    RoundedImageView mIvImg;
    @BindView(R.id.fa_home_hot_video_item_im)
    RoundedImageView mSmallImg;
    @BindView(R.id.rl_load_all)
    RelativeLayout rl_load_all;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * The same list object is handed to the adapter, so changing it here changes what the adapter
     * holds.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_look_order_main_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Wires the two click listeners, then fills the list and attaches it to the RecyclerView with
     * a layout manager.
     */
    private void initView(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity is the back button's only effect.
                LookOrderMainUserActivity.this.finish();
            }
        });

        // Collecting only shows a toast and swaps the icon to its selected image. No other state
        // changes, and tapping again just repeats the same result.
        ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastViewUtils.showRoundRectToast("收藏成功");
                iv_collect.setImageResource(R.mipmap.img_user_collect_save_select);
            }
        });

        // Clearing first keeps the list at exactly ten items even if initView runs a second time.
        datas.clear();
        // Adds the ten items "0 " through "9 ", each a digit followed by a space. For example, i =
        // 3 gives "3 ".
        for (int i = 0; i < 10; i++) {
            datas.add(i+" ");
        }

        LookOrderVideoUserListAdaper adaper = new LookOrderVideoUserListAdaper(mContext,datas);
        // LinearLayoutManager's default vertical orientation stacks the items one per row. A
        // RecyclerView shows nothing until it has a layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_video.setLayoutManager(layoutManager);
        recycler_video.setAdapter(adaper);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
