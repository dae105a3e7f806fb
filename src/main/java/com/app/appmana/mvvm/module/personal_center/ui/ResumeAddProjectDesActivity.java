/*
 * Edits a project description and returns it to the caller. The text box is prefilled from the
 * "des" extra, the keyboard is opened, and a counter follows the length of the typed text. Save
 * rejects empty or whitespace-only input and otherwise returns the trimmed text as "project_des"
 * with CODE_RESULT_23.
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
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ResumeAddProjectDesActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.et_advantage)
    EditText mEtAdvantage;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;
    @BindView(R.id.tv_right_text)
    TextView tv_save;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_project_des;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTextTitle.setText(getString(R.string.project_describe));
        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(16);
        String des = getIntent().getStringExtra("des");
        if (!TextUtils.isEmpty(des)) {
            mEtAdvantage.setText(des);
            // Puts the cursor at the end of the prefilled text. The counter starts at the
            // untrimmed length.
            mEtAdvantage.setSelection(des.length());
            mTvCount.setText(des.length() + "");
        }
        KeyboardUtils.showSoftInput(mEtAdvantage);
        // The 400 ms debounce means the counter updates only after typing pauses. RxBinding also
        // emits the current text on subscribe, so the counter is set once at start as well.
        RxTextView.textChanges(mEtAdvantage).debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Trimming is used only to test for emptiness. The count uses the
                        // untrimmed length, so "  ab " shows 5 and whitespace-only text shows 0.
                        String content = charSequence.toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            mTvCount.setText(charSequence.length() + "");
                            // At 1500 characters or more a toast warns the user, but the text is
                            // not shortened here.
                            if (charSequence.length() >= 1500) {
                                ToastUtils.showToast(getString(R.string.more_1500_word));
                            }
                        } else {
                            mTvCount.setText("0");
                        }
                    }
                });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved value is trimmed, so leading and trailing spaces shown in the counter
                // are not returned.
                String projectDes = mEtAdvantage.getText().toString().trim();
                if (TextUtils.isEmpty(projectDes)) {
                    ToastUtils.showToast(getString(R.string.input_project_describe));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("project_des", projectDes);
                setResult(Constant.CODE_RESULT_23, intent);
                finish();
            }
        });

    }

}
