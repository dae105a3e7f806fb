/*
 * Shows a user-agreement prompt built from a custom layout with a title, an embedded agreement web
 * view and two text buttons. The two-argument constructor makes it non-cancelable, so back presses
 * and outside taps do not close it. Each button calls its callback and then dismisses, and both
 * steps happen only when a callback exists. A fragment built with the no-argument constructor
 * stays cancelable and has an empty title.
 */
package com.app.appmana.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.view.custom.webview.CustomUserDealWeb;

/**
 * 功能:  用户协议提示dialog
 */
public class UserDealDialog extends DialogFragment implements View.OnClickListener {

    DialogClick dialogClick;
    String title = "";
    boolean mIsBind;
    Activity activity;

    public UserDealDialog() {

    }

    public UserDealDialog(String title, DialogClick dialogClick) {
        this.dialogClick = dialogClick;
        this.title = title;
        // With cancel disabled, the two buttons are the only way to close the dialog.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is attached, so this comes first in
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves the inflated layout's own background as the
        // visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout pv = (LinearLayout) View.inflate(getActivity(), R.layout.d_userdeal_tip, null);
        TextView tvTitle = pv.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        CustomUserDealWeb userDealWeb = pv.findViewById(R.id.userDealWeb);
        // The web view is prepared before the dialog is displayed; what it loads is decided inside
        // CustomUserDealWeb.
        userDealWeb.initView();
        // dismiss sits inside the null check, so without a callback a tap does nothing and the
        // non-cancelable dialog stays open.
        pv.findViewById(R.id.tv_left).setOnClickListener(v -> {
            if (null != dialogClick) {
                dialogClick.leftClick();
                dismiss();
            }
        });
        // The right button follows the same rule: call rightCLick first, then close.
        pv.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (null != dialogClick) {
                dialogClick.rightCLick();
                dismiss();
            }
        });
        return pv;
    }


    public interface DialogClick {
        /**
         * 右边按钮点击事件
         */
        void rightCLick();

        /**
         * 左边按钮点击事件
         */
        void leftClick();
    }

    @Override
    public void onClick(View v) {
    }
}
