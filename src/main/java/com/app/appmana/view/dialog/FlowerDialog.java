/*
 * Shows a two-button tip with a title and a message, inflating d_follow_tip and sending the left
 * tap to leftClick and the right one to rightCLick before closing. The constructors only store
 * values, and onCreateView applies them in a fixed order: the optional restyle from mIsBind, then
 * any custom button labels, then the title and message, then the listeners. Because labels are set
 * after styling, the two options do not affect each other, though no constructor here sets both.
 */
package com.app.appmana.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * 用户赠送花
 */
public class FlowerDialog extends DialogFragment implements View.OnClickListener {
    String content;
    DialogClick dialogClick;
    String title;
    int current = 0;
    Activity activity;
    boolean mIsBind;
    /**
     * Empty by default, which keeps the layout's own button text.
     */
    String leftTitle="";
    String rightTitle="";

    /**
     * Used by the framework on re-creation; texts and callback are then null and labels stay
     * empty.
     */
    public FlowerDialog() {
    }

    public FlowerDialog(String content, String title, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
    }

    /**
     * isBind true gives a grey left button and a main-colour right button with white text.
     */
    public FlowerDialog(String content, String title, DialogClick dialogClick, boolean isBind) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
        this.mIsBind = isBind;
    }
    /**
     * Custom button labels, shown on the layout's buttons; this constructor leaves mIsBind false,
     * so their style stays the layout's.
     */
    public FlowerDialog(String content, String title,String leftTitle,String rightTitle, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
        this.leftTitle=leftTitle;
        this.rightTitle=rightTitle;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        @SuppressLint("InflateParams")
        LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.d_follow_tip, null);
        // The buttons are restyled only in this branch. A null or empty leftTitle or rightTitle
        // keeps the layout's text for that button.
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        if (mIsBind) {
            tv_left.setBackgroundResource(R.drawable.rectangle_grey);
            tv_left.setTextColor(getResources().getColor(R.color.tv_grey));
            tv_right.setBackgroundResource(R.drawable.rectangle_corner_3rd_maincolor);
            tv_right.setTextColor(getResources().getColor(R.color.white));
        }
        if (!TextUtils.isEmpty(leftTitle)){
            tv_left.setText(leftTitle);
        }
        if (!TextUtils.isEmpty(rightTitle)){
            tv_right.setText(rightTitle);
        }

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);

        // Each button calls back and closes only when a callback is set; without one a tap leaves
        // the dialog open.
        view.findViewById(R.id.tv_left).setOnClickListener((v) -> {

            if (dialogClick != null) {
                dialogClick.leftClick();
                dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener((v) -> {

            if (dialogClick != null) {
                dialogClick.rightCLick();
                dismiss();
            }
        });

        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        activity = getActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:

                break;
            case R.id.tv_right: {
            }
            break;
        }
    }


    public interface DialogClick {
        void leftClick();
        void rightCLick();
    }
}
