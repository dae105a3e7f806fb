/*
 * Lets the user edit their nickname and returns the trimmed text to the caller. It reuses the name
 * screen's layout. The field is filled from the "name" extra, and the save text in the header is
 * shown in green. Blank input shows the nickname hint as a toast; otherwise the value goes back
 * under "nickname" with CODE_RESULT_103.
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

/*
 *  修改昵称
 */
public class EditInfoNicknameActivity extends BaseActivity {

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
        mTitle.setText(getString(R.string.nickName));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.mc_green1));
        mTvRightText.setTextSize(16);
        // The incoming value is read from "name" but returned under "nickname", so callers send
        // and read different keys.
        String toname = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(toname)) {
            mEtUserName.setText(toname);
            // The cursor is moved to the end of the prefilled nickname.
            mEtUserName.setSelection(mEtUserName.getText().length());
        }
        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only input is rejected and surrounding spaces never
                // reach the caller.
                String name = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.mc_memberinfo_nickname_hint));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("nickname", name);
                setResult(Constant.CODE_RESULT_103, intent);
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        // Same layout as the name screen; only the texts and colours set in init differ.
        return R.layout.activity_edit_info_name;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
