/*
 * Shows the account removal notice. It sets the title, colors one run of characters in the
 * layout's notice text depending on the current language, and registers the screen with
 * ActivityCollector. The logout button goes to BusinessUtils.LogoutExitResonActivity. backFinish
 * closes the screen only for the iv_back view.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;

public class LogoutExitActivity extends BaseRxActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_delete_text)
    TextView tv_delete_text;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;

    @Override
    protected void init(Bundle savedInstanceState) {
        title.setText(getString(R.string.setting_logout_text));
        // The span offsets are character positions in the layout's text, with the end exclusive.
        // Chinese text colors characters 7 to 10, and other languages color 29 to 47. If the
        // string resource changes, these offsets must change with it, or setSpan throws when the
        // text is shorter than the end.
        if (LanguageUtils.isZh(mContext)){
            SpannableString spannableString = new SpannableString(tv_delete_text.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FC4D3F"));
            spannableString.setSpan(foregroundColorSpan, 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_delete_text.setText(spannableString);
        }else {
            SpannableString spannableString = new SpannableString(tv_delete_text.getText().toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FC4D3F"));
            spannableString.setSpan(foregroundColorSpan, 29, 48, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_delete_text.setText(spannableString);
        }
        ActivityCollector.addActivity(this);
        mBtnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessUtils.LogoutExitResonActivity(mContext);
            }
        });

    }

    @Override
    public void backFinish(View v) {
        // Only the iv_back view closes the screen; any other view passed in is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
    @Override
    protected int setLayout() {
        return R.layout.activity_logout_exit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
