/*
 * A one-field editor for a project role. It prefills an EditText from the "name" extra and opens
 * the keyboard. Tapping the right-hand header text returns the trimmed text under "name" with
 * result code Constant.CODE_RESULT_22 and finishes. Empty or whitespace-only input instead shows
 * the choose_project_role toast and keeps the screen open, so any result this screen sets carries
 * a non-empty role.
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
 * 描述：简历修改简历中，项目经验项目角色
 */

public class ResumeAddProjectRoleActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTitle;//标题
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.head_view_line)
    View mViewLine;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;

    /**
     * The returned layout must contain the four ids looked up by the binding, or binding fails.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_project_role;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.project_role));
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_title_gray_2));
        mTvRightText.setText(getString(R.string.login_sethead_title3));
        mTvRightText.setTextColor(getResources().getColor(R.color.blue_5));
        mTvRightText.setTextSize(16);
        // With no extra or an empty one, the field stays blank. Otherwise the cursor is moved past
        // the text: for "Lead", the selection is 4.
        String name= getIntent().getStringExtra("name");
        if(!TextUtils.isEmpty(name)){
            mEtUserName.setText(name);
            mEtUserName.setSelection(mEtUserName.getText().length());
        }
        // Opens the soft keyboard on the role field immediately.
        KeyboardUtils.showSoftInput(mEtUserName);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming runs before the emptiness check, so spaces alone are rejected with the
                // toast.
                String name = mEtUserName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showToast(getString(R.string.choose_project_role));
                    // Leaving here sets no result and does not finish, so the user can keep
                    // editing.
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("name",name);
                setResult(Constant.CODE_RESULT_22,intent);
                finish();
            }
        });
    }
}
