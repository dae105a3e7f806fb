/*
 * Styles a title bar from act_eidt_thumb: a dark background, a white back image on the left, and a
 * white right-hand text with the change label. init only sets colours, visibility, image and text
 * on the bound views. It adds no listeners and uses no presenter.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.ResourcesUtils;

public class EditThumbActivity extends BaseActivity {

    @BindView(R.id.header_common_ll)
    LinearLayout titleBar;
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRL;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.header_right_text_rl)
    RelativeLayout changeRL;
    @BindView(R.id.header_right_text)
    TextView change;

    @Override
    protected int setLayout() {
        return R.layout.act_eidt_thumb;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Color.parseColor takes "#rrggbb" strings and throws on a malformed one.
        titleBar.setBackgroundColor(Color.parseColor("#1a1a1a"));
        closeRL.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_white);
        changeRL.setVisibility(View.VISIBLE);
        change.setTextColor(Color.parseColor("#ffffff"));
        change.setText(ResourcesUtils.getString(R.string.act_upload_change));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
