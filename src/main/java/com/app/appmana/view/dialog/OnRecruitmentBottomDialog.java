/*
 * Presents a bottom sheet with edit, line-off, delete and cancel rows, spread across the full
 * width at the bottom of the screen. The three-argument constructor supplies the line-off label
 * and whether delete is hidden, and initView applies both after finding the views and sizing the
 * window. Delete and the line-off row are alternatives: after initView exactly one of them is
 * visible. Each action row calls its DialogClick method and then dismisses, and cancel just closes
 * the sheet.
 */
package com.app.appmana.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;

public class OnRecruitmentBottomDialog extends DialogFragment {
    LinearLayout iv_edit;
    LinearLayout iv_delete;
    LinearLayout iv_cancel;
    LinearLayout iv_line_off;
    TextView mTvLineText;
    View cView;
    View line_off;
    private  DialogClick dialogClick;
    private String lineText;
    /**
     * False by default, so the one-argument constructor shows delete and hides the line-off row.
     */
    private boolean isHiddenDel = false;

    public OnRecruitmentBottomDialog(){
    }

    public OnRecruitmentBottomDialog(OnRecruitmentBottomDialog.DialogClick dialogClick){
        this.dialogClick = dialogClick;
    }

    public OnRecruitmentBottomDialog(String lineText,boolean isHiddenDel,OnRecruitmentBottomDialog.DialogClick dialogClick){

        this.dialogClick = dialogClick;
        this.lineText = lineText;
        this.isHiddenDel = isHiddenDel;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence its place in onCreate.
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.d_recruit_botton_dialog, container);
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // If dialogClick is null the three action rows do nothing and the sheet stays open;
            // cancel still closes it.
            switch (v.getId()) {
                case R.id.iv_edit:
                    if (dialogClick != null) {
                        dialogClick.editClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_line_off:
                    if (dialogClick != null) {
                        dialogClick.lineClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_delete:
                    if (dialogClick != null) {
                        dialogClick.delClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_cancel:
                    getDialog().dismiss();
                    break;

            }
        }
    }

    void initView(View view) {

        iv_edit = view.findViewById(R.id.iv_edit);
        iv_line_off = view.findViewById(R.id.iv_line_off);
        mTvLineText = view.findViewById(R.id.tv_line);
        line_off = view.findViewById(R.id.line_off);
        iv_delete = view.findViewById(R.id.iv_delete);
        iv_cancel = view.findViewById(R.id.iv_cancel);
        ClickListener listener = new ClickListener();
        iv_edit.setOnClickListener(listener);
        iv_delete.setOnClickListener(listener);
        iv_cancel.setOnClickListener(listener);
        iv_line_off.setOnClickListener(listener);
        // Padding is cleared so the MATCH_PARENT width is not inset by the window's default frame;
        // the bottom gravity and 0.8 dim match the other bottom sheets.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A null or empty lineText keeps the label from the layout; any other text replaces it.
        if (!TextUtils.isEmpty(lineText)){
            setLineText(lineText);
        }
        // For example, isHiddenDel true hides iv_delete and shows iv_line_off with its divider
        // line_off; false does the opposite.
        if (isHiddenDel){
            hideDelete();
        }else{
            showDelete();
        }
    }

    /**
     * This and the two methods below use views found in initView, so they can only be called after
     * onCreateView has run; before that the fields are null.
     */
    public void setLineText(String lineText){
        mTvLineText.setText(lineText);
    }
    public void showDelete(){
        iv_delete.setVisibility(View.VISIBLE);
        iv_line_off.setVisibility(View.GONE);
        line_off.setVisibility(View.GONE);
    }
    public void hideDelete(){
        iv_delete.setVisibility(View.GONE);
        iv_line_off.setVisibility(View.VISIBLE);
        line_off.setVisibility(View.VISIBLE);
    }


    /**
     * One callback object serves all three action rows, so an implementation has to provide each
     * method.
     */
    public interface DialogClick {
        void lineClick();

        void editClick();

        void delClick();
    }
}
