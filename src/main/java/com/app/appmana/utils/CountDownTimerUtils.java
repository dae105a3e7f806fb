/*
 * A CountDownTimer that turns a TextView into a resend countdown. Each tick shows the remaining
 * seconds in grey and blocks clicks, and finishing restores the send text and clickability.
 */
package com.app.appmana.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.app.appmana.R;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    /**
     * When true, tick and finish also swap the background between the grey outline drawable and
     * the white rounded drawable.
     */
    private boolean mIsBackGround;
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval,boolean isBackGround) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mIsBackGround=isBackGround;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Whole seconds by integer division, so 59,999 ms shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "s重新发送");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
        // The span runs from 0 to the text length, so the whole label is grey.
        spannableString.setSpan(span, 0, mTextView.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
        if(mIsBackGround){
            mTextView.setBackgroundResource(R.drawable.rectangle_grey_line);
        }


    }

    @Override
    public void onFinish() {
        mTextView.setText("发送验证码");
        if(mIsBackGround){
            mTextView.setBackgroundResource(R.drawable.rectangle_white_bg_with_radius);
        }
        mTextView.setClickable(true);

    }
}
