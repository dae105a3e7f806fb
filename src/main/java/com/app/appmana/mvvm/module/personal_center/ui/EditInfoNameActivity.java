/*
 * Lets the user edit their name in one text field and returns the trimmed result to the caller.
 * init styles the header, fills the field from the "name" extra, opens the keyboard, and turns the
 * right-hand header text into the save action. Blank input shows a toast and keeps the screen
 * open; otherwise the name goes back under "name" with CODE_RESULT_16.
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
 *  修改姓名
 */
public class EditInfoNameActivity extends BaseActivity {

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
        mTitle.setText(getString(R.string.name));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16);
        String toname = getIntent().getStringExtra("name");
        // Prefill happens only for non-empty extras; with none, the field keeps its layout
        // default.
        if (!TextUtils.isEmpty(toname)) {
            mEtUserName.setText(toname);
            // The cursor is put after the prefilled text so typing continues it instead of
            // starting at the front.
            mEtUserName.setSelection(mEtUserName.getText().length());
        }
        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the check, so "   " counts as empty and is rejected, while " ab "
                // is returned as "ab".
                String name = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.please_input_user_name));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("name", name);
                setResult(Constant.CODE_RESULT_16, intent);
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_info_name;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
