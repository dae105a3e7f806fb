/*
 * A multi-line editor for a project's performance text. It prefills from the "des" extra and shows
 * a character count. The count is refreshed from a debounced RxTextView stream of text changes.
 * Tapping the save text returns the trimmed input under a different key, "project_per", with
 * result code Constant.CODE_RESULT_24, and finishes. No minimum length is enforced, so an empty
 * string can be returned.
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

/**
 * 描述：简历修改中项目经验中项目业绩
 */

public class ResumeAddProjectPerActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.tv_right_text)
    TextView tv_save;
    @BindView(R.id.et_advantage)
    EditText mEtAdvantage;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_project_per;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTextTitle.setText(getString(R.string.project_performance));
        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(16);

        // The counter is set directly from the extra's length, for example "abc" gives "3", so it
        // is correct before the debounced stream first fires.
        String desStr = getIntent().getStringExtra("des");
        if (!TextUtils.isEmpty(desStr)) {
            mEtAdvantage.setText(desStr);
            mEtAdvantage.setSelection(desStr.length());
            mTvCount.setText(desStr.length() + "");
        }
        KeyboardUtils.showSoftInput(mEtAdvantage);

        //监听内容，显示字数
        RxTextView.textChanges(mEtAdvantage)
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        // A value arrives only after typing pauses for 400 ms. Text made only of
                        // whitespace shows "0", but otherwise the count is the untrimmed length: "
                        // ab " shows 4. At 300 or more characters a toast appears on each
                        // debounced change, and the text itself is left as typed.
                        if (!TextUtils.isEmpty(s.toString().trim())) {
                            mTvCount.setText(s.length() + "");
                            if (s.length() >= 300) {
                                ToastUtils.showToast(getString(R.string.more_300_word));
                            }
                        } else {
                            mTvCount.setText("0");
                        }
                    }
                });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The result is trimmed, so it can be shorter than the count shown on screen.
                String project_desStr = mEtAdvantage.getText().toString().trim();
                Intent intent = new Intent();
                // The result key "project_per" differs from the input key "des", so the caller
                // reads a different extra than it sent.
                intent.putExtra("project_per",project_desStr);
                setResult(Constant.CODE_RESULT_24,intent);
                finish();
            }
        });
    }
}
