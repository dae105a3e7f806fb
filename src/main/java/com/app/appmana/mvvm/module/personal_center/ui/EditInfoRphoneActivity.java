/*
 * Lets the user edit the referrer's phone number and returns the trimmed text to the caller. It
 * reuses the name screen's layout and sets its own title and input hint. The field is filled from
 * "recommendPersonPhone" and the result is returned under that same key with CODE_RESULT_104.
 * Blank input shows the hint as a toast and keeps the screen open.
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

// 修改推荐人电话号码
public class EditInfoRphoneActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.mc_memberinfo_rphone));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.mc_green1));
        mTvRightText.setTextSize(16);
        // The same extra key is used for input and output, so the caller reads back what it sent
        // in.
        String toname = getIntent().getStringExtra("recommendPersonPhone");
        if (!TextUtils.isEmpty(toname)) {
            mEtUserName.setText(toname);
            mEtUserName.setSelection(mEtUserName.getText().length());
        }
        // The hint is set in code because the shared layout's hint belongs to the name screen.
        mEtUserName.setHint(getResources().getString(R.string.mc_memberinfo_rphone_hint));
        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-blank text is accepted after trimming; for example, " 12 " comes back as
                // "12".
                String name = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.mc_memberinfo_rphone_hint));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("recommendPersonPhone", name);
                setResult(Constant.CODE_RESULT_104, intent);
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        // Same layout as the name and nickname screens, adjusted in init.
        return R.layout.activity_edit_info_name;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
