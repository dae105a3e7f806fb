/*
 * Screen for editing a WeChat value. It shows an edit box prefilled from the intent extra "wechat"
 * and opens the keyboard on it. Tapping the header's right-side text sends the trimmed text back
 * to the caller and closes the screen. It uses no presenter and makes no network calls; the
 * ButterKnife-bound views are used in init.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.tool.ToastUtils;

/**
 * 修改微信
 */
public class EditInfoWeChatActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    @BindView(R.id.et_wechat)
    EditText mEtWechat;

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_info_we_chat;
    }

    @Override
    public BasePresenter setPresenter() {
        // Returns no presenter; nothing on this screen talks to a server.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.cell_wechat));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16.f);
        String wechat = getIntent().getStringExtra("wechat");
        // The box is prefilled only when a non-empty value was passed; a missing or empty extra
        // leaves it blank.
        if (!TextUtils.isEmpty(wechat)){
            mEtWechat.setText(wechat);
            // Moves the cursor after the prefilled text, so typing continues at the end instead of
            // at the start.
            mEtWechat.setSelection(mEtWechat.getText().length());
        }
        KeyboardUtils.showSoftInput(mEtWechat);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wechatName = mEtWechat.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty, shows a
                // toast and keeps the screen open.
                if (TextUtils.isEmpty(wechatName)){
                    ToastUtils.showToast(getString(R.string.input_cell_wechat));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("wechat",wechatName);
                // The caller gets the text under the key "wechat" with result code CODE_RESULT_17;
                // finish then returns to it straight away.
                setResult(Constant.CODE_RESULT_17,intent);
                finish();
            }
        });
    }
}
