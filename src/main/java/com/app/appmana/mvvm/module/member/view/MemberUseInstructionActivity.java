/*
 * Shows usage-instruction text passed in by the caller, with a back button that closes the screen.
 * init puts the "useInstruction" intent extra into tvUseinstruction and sets the header icon and
 * title; a tap on header_cancel finishes the activity.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;

/**
 * 使用说明
 */
public class MemberUseInstructionActivity extends BaseActivity {

    @BindView(R.id.tvUseinstruction)
    TextView tvUseinstruction;

    @BindView(R.id.header_cancel)
    ImageView headerCancel;

    @BindView(R.id.header_title)
    TextView headerTitle;

    @Override
    protected int setLayout() {
        return R.layout.act_member_useinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String usInfo = getIntent().getStringExtra("useInstruction");
        // With no extra, the text view keeps whatever the layout sets.
        if (usInfo != null) {
            tvUseinstruction.setText(usInfo);
        }

        headerCancel.setImageDrawable(getResources().getDrawable(R.mipmap.back_black));
        setFontColor(true);
        headerTitle.setText(getResources().getString(R.string.mc_memberorderdetail_useinfo));
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; the only data comes from the intent.
        return null;
    }

    @OnClick({R.id.header_cancel})
    public void click(View view) {
        // header_cancel is the only id bound to this handler, so every call closes the screen.
        switch (view.getId()) {
            case R.id.header_cancel:
                finish();
                break;
        }
    }
}
