/*
 * Shows a modal notice with a title, a message and one confirm button that cannot be bypassed,
 * since touches outside and the back key are both ignored. onCreateView inflates
 * d_logout_exit_tip, fills the texts, restyles the confirm button when mIsBind is set, wires it,
 * and installs a key listener that consumes back. The constructors only store the values read
 * there.
 */
package com.app.appmana.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;

public class LogoutExitDialog extends DialogFragment implements View.OnClickListener {
    String content;
    DialogClick dialogClick;
    String title;
    Activity activity;
    boolean mIsBind;


    /**
     * Used by the framework on re-creation; texts and callback are null then.
     */
    public LogoutExitDialog() {
    }

    /**
     * Takes the title first and then the content, while the four-argument constructor takes
     * content first, so callers must follow each signature.
     */
    public LogoutExitDialog(String title, String content, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
    }

    /**
     * isBind true gives the right button the main-colour background and white text.
     */
    public LogoutExitDialog(String content, String title, DialogClick dialogClick, boolean isBind) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
        this.mIsBind = isBind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置不可点击周围或按返回键关闭
        getDialog().setCanceledOnTouchOutside(false);
        @SuppressLint("InflateParams")
        LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.d_logout_exit_tip, null);
        if (mIsBind) {
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_right.setBackgroundResource(R.drawable.rectangle_corner_3rd_maincolor);
            tv_right.setTextColor(getResources().getColor(R.color.white));
        }

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);

        // The right button is the only way out. It fires affirmCLick when one is set (a dialog
        // re-created after a rotation has none) and dismisses.
        view.findViewById(R.id.tv_right).setOnClickListener((v) -> {

            if (dialogClick != null) {
                dialogClick.affirmCLick();
            }
            dismiss();
        });
        // Returns true for every back-key event, down and up, so the dialog consumes them and is
        // not cancelled; any other key returns false and gets default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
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
        void affirmCLick();
    }
}
