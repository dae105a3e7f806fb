/*
 * Screen for entering a school name. The edit box is prefilled from the "name" extra and the
 * keyboard is shown on it. Tapping the header's right-side text sends the trimmed text back and
 * closes the screen. Blank input shows a toast and the screen stays open.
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
 * 编辑毕业院校
 */
public class ResumeAddEducationSchoolActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_education_school;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.school));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16.f);
        // The value arrives under "name" but is returned under "school_name", so callers send one
        // key and read another.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            mEtUserName.setText(name);
            // Moves the cursor past the prefilled text, so typing continues at its end.
            mEtUserName.setSelection(mEtUserName.getText().length());
        }
        // The keyboard opens whether or not a value was prefilled.
        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = mEtUserName.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(getString(R.string.input_school_name));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("school_name", userName);
                // The caller receives "school_name" with CODE_RESULT_16, and finish closes the
                // screen right after.
                setResult(Constant.CODE_RESULT_16, intent);
                finish();
            }
        });
    }
}
