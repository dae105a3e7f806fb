/*
 * Edits a single job title for a resume work-experience entry. init styles the header, divider and
 * save label, preloads the 'name' extra and shows the keyboard. The save button checks the trimmed
 * text and returns it to the caller before closing.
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

public class ResumeAddExeJobNameActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_exe_job_name;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.job_name));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16);

        String name = getIntent().getStringExtra("name");
        // A non-empty name passed in is shown with the cursor at its end. A null or empty one
        // leaves the field as laid out.
        if (!TextUtils.isEmpty(name)) {
            mEtUserName.setText(name);
            mEtUserName.setSelection(mEtUserName.getText().length());
        }

        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so spaces alone are rejected with a toast
                // and the screen stays open.
                String name = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.input_job_name));
                    return;
                }
                Intent intent = new Intent();
                // Uses the same 'name' key as ResumeAddExeNameActivity. The result code,
                // CODE_RESULT_21 here, is what differs.
                intent.putExtra("name", name);
                setResult(Constant.CODE_RESULT_21, intent);
                finish();
            }
        });
    }
}
