/*
 * Screen for entering a major. The edit box is prefilled from the "name" extra and the keyboard
 * opens on it. Tapping the header's right-side text sends the trimmed text back under "name" with
 * result code CODE_RESULT_21 and closes the screen. Empty or space-only input shows a toast and
 * the screen stays open.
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
 * 专业
 */
public class ResumeAddEducationMajorActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    /**
     * Looked up by the same id, et_user_name, that the school screen uses for its box.
     */
    @BindView(R.id.et_user_name)
    EditText mEtUserName;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_education_major;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.act_upload_video_profession));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16.f);
        String name = getIntent().getStringExtra("name");
        // A missing or empty extra leaves the box blank for a new entry.
        if (!TextUtils.isEmpty(name)) {
            mEtUserName.setText(name);
            // Moves the cursor to the end of the prefilled text, so typing continues after it.
            mEtUserName.setSelection(mEtUserName.getText().length());
        }
        // The keyboard opens whether or not a value was prefilled.
        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local name shadows the outer one: it holds the edited text, not the value
                // that was passed in.
                String name = mEtUserName.getText().toString().trim();
                // The text is trimmed first, so spaces alone count as empty and nothing is
                // returned.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getString(R.string.input_education_major));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("name", name);
                // The same "name" key is used on the way in and on the way out, with result code
                // CODE_RESULT_21.
                setResult(Constant.CODE_RESULT_21, intent);
                finish();
            }
        });
    }
}
