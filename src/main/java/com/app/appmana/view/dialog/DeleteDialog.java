/*
 * Shows a confirmation with one message and two buttons, sending the left tap to leftClick and the
 * right one to rightCLick before closing. The constructor stores the message and callback, and
 * onCreateView reads them when it inflates d_delete_tip. The mIsBind branch greys the left button
 * and gives the right one the main-colour background with white text.
 */
package com.app.appmana.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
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

public class DeleteDialog extends DialogFragment implements View.OnClickListener {
    String content;
    DialogClick dialogClick;
    String title = "";
    int current = 0;
    Activity activity;
    boolean mIsBind;


    /**
     * Used by the framework on re-creation; the message and callback are null then.
     */
    public DeleteDialog() {
    }

    public DeleteDialog(String content, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        @SuppressLint("InflateParams")
        LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.d_delete_tip, null);
        if (mIsBind) {
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setBackgroundResource(R.drawable.rectangle_grey);
            tv_left.setTextColor(getResources().getColor(R.color.tv_grey));
            tv_right.setBackgroundResource(R.drawable.rectangle_corner_3rd_maincolor);
            tv_right.setTextColor(getResources().getColor(R.color.white));
        }

        // The message is written into the view with id tv_title.
        TextView tv_content = view.findViewById(R.id.tv_title);
        tv_content.setText(content);

        // Each button calls back and closes only when a callback is set; without one a tap does
        // nothing.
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
