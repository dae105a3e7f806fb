/*
 * Lets the user write or edit a work-experience description and hands it back to the calling
 * screen. init sets up the header and preloads any text from the 'content' extra. It then opens
 * the keyboard and wires two flows. A debounced watcher keeps the character counter current, and
 * the save button returns the trimmed text as an activity result and closes the screen.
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

public class ResumeAddExeContentActivity extends BaseActivity {
    @BindView(R.id.et_advantage)
    EditText mEtAdvantage;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;
    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.tv_right_text)
    TextView tv_save;

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_add_exe_content;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTextTitle.setText(getString(R.string.work_content));


        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(16);

        // A null or empty extra leaves the field and the counter untouched.
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            mEtAdvantage.setText(content);
            // Puts the cursor after the last character, so typing continues at the end of the
            // preloaded text.
            mEtAdvantage.setSelection(content.length());
            mTvCount.setText(content.length() + "");
        }

        KeyboardUtils.showSoftInput(mEtAdvantage);

        // The counter waits until 400 ms pass with no change. textChanges also emits the current
        // text once on subscription, so preloaded content is counted again after that pause.
        RxTextView.textChanges(mEtAdvantage)
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        // Text made only of whitespace shows 0. Otherwise the untrimmed length is
                        // shown, so "ab " displays 3.
                        if (!TextUtils.isEmpty(s.toString().trim())) {
                            mTvCount.setText(s.length() + "");
                            if (s.length() >= 1500) {
                                // The toast appears again on each debounced emission while the
                                // length stays at 1500 or more.
                                ToastUtils.showToast(getString(R.string.more_1500_word));
                            }
                        } else {
                            mTvCount.setText("0");
                        }
                    }
                });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtAdvantage.getText().toString().trim();
                // Whitespace-only input counts as empty: the toast is shown and the screen stays
                // open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(getString(R.string.input_work_content));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("work_content", content);
                // The caller receives the trimmed text under 'work_content' with result code
                // CODE_RESULT_22.
                setResult(Constant.CODE_RESULT_22, intent);
                finish();
            }
        });
    }
}
