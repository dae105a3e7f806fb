/*
 * Shows a centered two-button dialog with a title and a message, built from the d_phone_err_tip
 * layout when its view is created. Text, callback and the mIsBind styling flag all arrive through
 * the constructors and are applied once in onCreateView, so they have to be set before showing.
 * Tapping either button runs the matching DialogClick method and then closes the dialog.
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

public class PhoneErrDialog extends DialogFragment implements View.OnClickListener {


    Activity activity;
    DialogClick dialogClick;
    String content;
    String title;
    int current = 0;
    boolean mIsBind;

    public PhoneErrDialog() {
    }

    public PhoneErrDialog(String content,String title, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
    }

    /**
     * This form also takes mIsBind; the three-argument one keeps it false and the layout's button
     * styling.
     */
    public PhoneErrDialog(String content,String title, DialogClick dialogClick,boolean mIsBind) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
        this.mIsBind = mIsBind;
    }

    @Override
    public void onStart() {
        super.onStart();

        this.activity = getActivity();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title bar is dropped and the window made transparent before the view is attached, so
        // only the layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.d_phone_err_tip, null);
        // When mIsBind is true the left button turns grey on a grey rectangle and the right one
        // white on the main-color rounded background.
        if (mIsBind){
            TextView tvLeft = view.findViewById(R.id.tv_left);
            TextView tvRight = view.findViewById(R.id.tv_right);

            tvLeft.setBackgroundResource(R.drawable.rectangle_grey);
            tvLeft.setTextColor(getResources().getColor(R.color.tv_grey));
            tvRight.setBackgroundResource(R.drawable.rectangle_corner_3rd_maincolor);
            tvRight.setTextColor(getResources().getColor(R.color.white));
        }

        TextView tvTitle = view.findViewById(R.id.tv_title);
        // Null title or content appears as empty text.
        tvTitle.setText(title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        view.findViewById(R.id.tv_left).setOnClickListener(v -> {
            // Nothing happens on a tap while dialogClick is null; otherwise the callback runs
            // before dismiss closes the dialog.
            if (dialogClick != null) {
                dialogClick.leftClick();
                dismiss();
            }
        });

        view.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (dialogClick != null) {
                dialogClick.rightCLick();
                dismiss();
            }
        });


        return view;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {



        }
    }





    private void httpSendFlower() {

    }

    /**
     * leftClick answers tv_left and rightCLick answers tv_right.
     */
    public interface DialogClick {

        void leftClick();

        void rightCLick();
    }


}
