/*
 * Shows a centred tip with a title, a message and one left button that calls leftClick on the
 * callback and then closes. The constructors only store the texts, the callback and the optional
 * isBind flag. onCreateView reads them when it inflates and fills d_topic_create_tip, so they must
 * be set before the dialog is shown.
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

public class CreateTopicDialog extends DialogFragment implements View.OnClickListener {
    String content;
    DialogClick dialogClick;
    String title;
    int current = 0;
    Activity activity;
    /**
     * Set only by the four-argument constructor; when true the left button gets the grey
     * background and grey text colour.
     */
    boolean mIsBind;

    /**
     * Used by the framework on re-creation; the texts and callback are null then.
     */
    public CreateTopicDialog() {
    }

    public CreateTopicDialog(String content, String title, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title=title;
    }
    public CreateTopicDialog(String content, String title, DialogClick dialogClick,boolean isBind) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title=title;
        this.mIsBind=isBind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        @SuppressLint("InflateParams")
        LinearLayout view = (LinearLayout) View.inflate(getActivity(), R.layout.d_topic_create_tip, null);
        if (mIsBind){
            TextView tv_left=view.findViewById(R.id.tv_left);
            tv_left.setBackgroundResource(R.drawable.rectangle_grey);
            tv_left.setTextColor(getResources().getColor(R.color.tv_grey));
        }
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);

        // Without a callback the tap does nothing and the dialog stays open.
        view.findViewById(R.id.tv_left).setOnClickListener((v) -> {

            if (dialogClick != null) {
                dialogClick.leftClick();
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
        }
    }


    private void httpSendFlower() {

    }


    public interface DialogClick {
        void leftClick();
    }
}
