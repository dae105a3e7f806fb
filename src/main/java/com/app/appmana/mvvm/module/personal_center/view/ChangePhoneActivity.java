/*
 * Asks the user to retype the account's current phone number before moving on to bind a new one.
 * init reads the "phone" and "areaCode" extras, shows the phone masked by
 * RegexUtils.regexMiddlePhone in the hint, and sets up a result launcher. initViews dims or
 * brightens the next button as the field changes. OnClick compares the typed text with input_phone
 * and, on an exact match, opens BindPhoneActivity. A RESULT_OK reply with a non-empty "phone"
 * extra is passed back to this screen's caller with Constant.CODE_RESULT_15, not RESULT_OK, so the
 * caller must check for that code.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.publish.view.BindPhoneActivity;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.tool.ToastCenterUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.RegexUtils;

/**
 * 更换手机
 */

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.tv_phone_hint)
    TextView mTvPhoneHint;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.ll_pwd_error)
    LinearLayout mLLError;

    @BindView(R.id.next)
    Button mBtnNext;

    /**
     * Number passed in by the caller; when null or empty the hint keeps its layout text and the
     * button stays dimmed.
     */
    String input_phone;
    private boolean pwdHidden;

    private boolean isOriginal = false;

    String areaCode;
    ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected int setLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Set up before initViews and any click, so OnClick always has a launcher to use.
        activityResultLauncher = ActivityResultUtils.getInstance().setRegisterForResult(this, new ActivityResultUtils.ActivityResultCallback() {
            @Override
            public void activityResultCallback(ActivityResult result) {
                // Any other result code, or a null or empty phone extra, leaves this screen open
                // with nothing passed back.
                if (result.getResultCode()==RESULT_OK){
                    Intent data = result.getData();
                    String phone = data.getStringExtra("phone");
                    String code = data.getStringExtra("code");
                    if(!(phone == null || phone.length() <= 0)){
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        intent.putExtra("code", code);
                        ChangePhoneActivity.this.setResult(Constant.CODE_RESULT_15, intent);
                        finish();
                    }
                }
            }
        });
        areaCode = getIntent().getStringExtra("areaCode");
        input_phone = getIntent().getStringExtra("phone");
        if(!TextUtils.isEmpty(input_phone)){
            String replace = getString(R.string.please_original_phone)+ RegexUtils.regexMiddlePhone(input_phone)+getString(R.string.please_original_email_full);
            mTvPhoneHint.setText(replace);
        }
        initViews();
    }

    private void initViews() {
        mViewLine.setVisibility(View.GONE);
        if(TextUtils.isEmpty(mEtPassword.getText().toString().trim()) ){
            // 255*0.5 truncates to 127, about half alpha; the button stays clickable and OnClick
            // checks for empty input itself.
            mBtnNext.setTextColor(Color.argb((int)(255*0.5),255,255,255));
        }
        // Debounced by 100 ms and observed on the main thread because the consumer changes views;
        // clearing the field hides the mismatch error row.
        RxTextView.textChanges(mEtPassword).debounce(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if(TextUtils.isEmpty(input_phone) ||  TextUtils.isEmpty(charSequence.toString())){
                    mLLError.setVisibility(View.INVISIBLE);
                    mBtnNext.setTextColor(Color.argb((int)(255*0.5),255,255,255));
                }else{
                    mBtnNext.setTextColor(Color.argb(255,255,255,255));

                }
            }
        });

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @OnClick(R.id.next)
    public void OnClick(View v) {
        if(v.getId()==R.id.next){
            String input = mEtPassword.getText().toString().trim();
            if(TextUtils.isEmpty(input)){
                ToastCenterUtils.showToast(getString(R.string.login_change_phone));
                return;
            }
            // Exact String.equals against the raw extra, so a number typed with spaces or a
            // different prefix inside it counts as a mismatch.
            if(!input.equals(input_phone)){
                mLLError.setVisibility(View.VISIBLE);
                return;
            }else {
                Intent intent = new Intent(mContext,BindPhoneActivity.class);
                intent.putExtra("phone",input_phone);
                activityResultLauncher.launch(intent);
                // Hidden after the launch so the error row is not left showing when the user
                // returns.
                mLLError.setVisibility(View.INVISIBLE);
            }
        }
    }

}
