/*
 * Lets the user edit the personal-advantage text of a resume and save it to the server. initViews
 * sets up the header and pre-fills the editor from the "advantage" intent extra. A 400 ms
 * debounced text-change stream keeps the character counter current. The Save text in the header
 * trims the input and hands it to save, which posts it as JSON through editResumeAdvantage. Only a
 * response code of "OK" returns CODE_RESULT_18 to the caller and closes the screen; a failure
 * shows the message and leaves the screen open.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简历 - 个人优势
 */
public class ResumeEditAdvantageActivity extends BaseActivity {

    /**
     * The five view fields below are assigned by ResumeEditAdvantageActivity_ViewBinding and set
     * back to null by its unbind, so they are only usable while bound.
     */
    @BindView(R.id.header_title)
    TextView mTextTitle;
    /**
     * The header's right-hand text view, restyled in initViews to act as the Save button.
     */
    @BindView(R.id.tv_right_text)
    TextView tv_save;
    @BindView(R.id.ll_user_back)
    LinearLayout mLLUserBack;
    @BindView(R.id.et_advantage)
    EditText mEtAdvantage;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Styles the header, fills in the existing text, then wires the counter, the keyboard and the
     * save click, in that order.
     */
    private void initViews() {
        mTextTitle.setText(getString(R.string.personal_advantage));
        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(16);
        mLLUserBack.setBackgroundColor(getResources().getColor(R.color.main_tv_color));

        // Pre-fills only when the extra is non-null and non-empty. The cursor is placed after the
        // text and the counter shows its raw length, so "abc" gives 3.
        String sAdvantage = getIntent().getStringExtra("advantage");
        if (!TextUtils.isEmpty(sAdvantage)) {
            mEtAdvantage.setText(sAdvantage);
            mEtAdvantage.setSelection(sAdvantage.length());
            mTvCount.setText(sAdvantage.length() + "");
        }
        // The counter changes only once typing pauses for 400 ms. The count uses the untrimmed
        // length, but whitespace-only text shows 0, so "   " shows 0 while "a  " shows 3.
        RxTextView.textChanges(mEtAdvantage)
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                            mTvCount.setText(charSequence.length() + "");
                            // At 500 or more characters this only shows a warning toast; this code
                            // does not shorten the text.
                            if (charSequence.length() >= 500) {
                                ToastUtils.showToast(getString(R.string.more_500_word));
                            }
                        } else {
                            mTvCount.setText("0");
                        }
                    }
                });

        // Opens the soft keyboard on the editor so the user can type at once.
        KeyboardUtils.showSoftInput(mEtAdvantage);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before sending; an empty result is still passed to save, because no
                // check is made here.
                String advantage = mEtAdvantage.getText().toString().trim();
                save(advantage);
            }
        });
    }

    /**
     * Wraps the text in {"advantage": ...} and sends it as the request body, with the shared
     * BasePresenter transformer applied to the call.
     */
    private void save(String advantage) {
        JSONObject jo = new JSONObject();
        // If put throws, the exception is only printed and an empty JSON object is still sent.
        try {
            jo.put("advantage", advantage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().editResumeAdvantage(
                Utils.convertToRequestJsonBody(jo.toString()))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        // Any other code reaching onSuccess does nothing, so the screen stays open
                        // with no message.
                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            Intent i = new Intent();
                            i.putExtra("success", msg);
                            // The caller gets CODE_RESULT_18 with the server message under
                            // "success" before the screen finishes.
                            setResult(Constant.CODE_RESULT_18, i);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        // The server message is shown and the text is kept, so the user can retry.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_resume_edit_advantage;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; requests go straight through getApiService.
        return null;
    }
}
