/*
 * Edits the company introduction. The editor is prefilled from the "transmit_Intro" extra and
 * shows a live character count. Save posts the trimmed text as {"companyInfo": text}. On code "OK"
 * it returns the text under "introduction" with Constant.CODE_RESULT_6 and finishes, which is the
 * result CompanyInformationActivity's launcher checks for.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改公司介绍
 */
public class CompanyIntroductionActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.tv_right_text)
    TextView tv_save;
    @BindView(R.id.et_introduction)
    EditText mEtIntroduction;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;

    @Override
    protected int setLayout() {
        return R.layout.activity_company_introduction;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        mTextTitle.setText(getString(R.string.company_introduction_text));
        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(17);
        // The hint is the input prompt followed by the screen title.
        mEtIntroduction.setHint(getString(R.string.please_input_intro_text) + getString(R.string.company_introduction_text));
        Intent intent = getIntent();
        String intro = intent.getStringExtra("transmit_Intro");
        if (!TextUtils.isEmpty(intro)){
            mEtIntroduction.setText(intro);
            // Puts the cursor at the end of the prefilled text; the counter is set here because
            // setText runs before the watcher is added.
            mEtIntroduction.setSelection(intro.length());
            mTvCount.setText(""+intro.length());
        }
        mEtIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as 0, while any other text shows its full length
                // including spaces: "  " shows 0, and " ab" shows 3. The 1000-character warning is
                // only a toast, and nothing here cuts off input.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mTvCount.setText(s.length() + "");
                    if (s.length() >= 1000) {
                        ToastUtils.showToast(getString(R.string.more_1000_word));
                    }
                } else {
                    mTvCount.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is what gets saved and returned; blank input only shows the
                // prompt.
                String introduction = mEtIntroduction.getText().toString().trim();
                if (TextUtils.isEmpty(introduction)) {
                    ToastUtils.showToast(getString(R.string.please_input_intro_text) + getString(R.string.company_introduction_text));
                    return;
                }
                save(introduction); //保存到后台数据
            }
        });
    }

    private void save(String introduction){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyInfo", introduction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON string is turned into a request body by Utils.convertToRequestJsonBody before
        // posting.
        getApiService().saveCompanyIntro(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        // The result is set and the screen closed only on "OK"; other codes leave
                        // the editor open with its text.
                        if (code.equals("OK")){
                            ToastUtils.showToast(message);
                            Intent intent = new Intent();
                            intent.putExtra("introduction",introduction);
                            setResult(Constant.CODE_RESULT_6,intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }
}
