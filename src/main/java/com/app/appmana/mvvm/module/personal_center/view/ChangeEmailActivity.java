/*
 * Asks the user to retype the account's current email before moving on to bind a new one. init
 * reads the "email" extra, shows it partly masked in the hint and sets up a result launcher.
 * initViews dims or brightens the next button as the field changes. OnClick compares the typed
 * text with the extra and, on an exact match, opens BindEmailActivity through the launcher. When
 * that screen returns RESULT_OK with a non-empty "phone" extra, its phone and code extras go back
 * to this screen's caller and this screen finishes. input_email is the state all three steps read.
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
import com.app.appmana.mvvm.module.publish.view.BindEmailActivity;
import com.app.appmana.utils.ActivityResultUtils;
import com.app.appmana.utils.tool.ToastCenterUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.RegexUtils;

public class ChangeEmailActivity extends BaseActivity {

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.tv_email_hint)
    TextView mTvEmailHint;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.ll_email_error)
    LinearLayout mLLError;

    @BindView(R.id.next)
    Button mBtnNext;

    /**
     * Email passed in by the caller; when null or empty the hint keeps its layout text and the
     * next button stays dimmed whatever is typed.
     */
    String input_email;

    ActivityResultLauncher<Intent> activityResultLauncher;
    @Override
    protected int setLayout() {
        return R.layout.activity_change_emial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Set up at the start of init so the launcher already exists by the time OnClick can use
        // it.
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
                        ChangeEmailActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        input_email = getIntent().getStringExtra("email");
        if(!TextUtils.isEmpty(input_email)){
            // The local part is everything before the first "@"; five characters or fewer are
            // masked with the regex below, longer ones go to RegexUtils.regexMiddleEmail.
            int index = input_email.indexOf("@");
            String figer = input_email.substring(0,index);
            if(figer.length() <=5 ){
                // Traced: for local part "abc" the groups take "a", "b" and "c", and the
                // replacement keeps group 1 and group 4 (the "@" and domain), giving "a****" plus
                // the domain; for "ab" group 1 matches nothing, giving "****" plus the domain. If
                // the domain doesn't fit the pattern, replaceAll finds no match and the email is
                // shown unmasked.
                String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
                String replacement = "$1****$4";
                String email = input_email.replaceAll(regex, replacement);
                String replace = getString(R.string.please_original_email)+email+getString(R.string.please_original_email_full);
                mTvEmailHint.setText(replace);
            }else{
                String replace = getString(R.string.please_original_email)+ RegexUtils.regexMiddleEmail(input_email)+getString(R.string.please_original_email_full);
                mTvEmailHint.setText(replace);
            }
        }
        initViews();
    }

    private void initViews() {
        mViewLine.setVisibility(View.GONE);
        if(TextUtils.isEmpty(mEtPassword.getText().toString().trim()) ){
            // 255*0.5 is 127.5, cast to 127, so the white text shows at about half alpha; the
            // button stays clickable and OnClick does its own empty check.
            mBtnNext.setTextColor(Color.argb((int)(255*0.5),255,255,255));
        }
        // Each edit is debounced by 100 ms and handled on the main thread because the consumer
        // changes views; clearing the field also hides the mismatch error row.
        RxTextView.textChanges(mEtPassword).debounce(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if(TextUtils.isEmpty(input_email) ||  TextUtils.isEmpty(charSequence.toString())){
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
                ToastCenterUtils.showToast(getString(R.string.original_email));
                return;
            }
            // String.equals is case-sensitive, so a typed address that differs only in letter case
            // from input_email shows the error row.
            if(!input.equals(input_email)){
                mLLError.setVisibility(View.VISIBLE);
                return;
            }else {
                Intent intent = new Intent(mContext,BindEmailActivity.class);
                intent.putExtra("email",input_email);
                activityResultLauncher.launch(intent);
                // Hidden after the launch so the error row is not left showing when the user comes
                // back to this screen.
                mLLError.setVisibility(View.INVISIBLE);
            }
        }
    }
}
