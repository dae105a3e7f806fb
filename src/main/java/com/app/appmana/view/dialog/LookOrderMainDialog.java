/*
 * Presents a bottom sheet with share, edit and delete rows plus a cancel row, sized to the full
 * screen width and anchored to the bottom edge. Each constructor fills one of the three public
 * callbacks, and the share constructor also takes position, which decides in initView whether the
 * delete row is offered. onCreateView inflates the layout and calls initView, which wires one
 * shared ClickListener to all four rows and sets the window geometry. A row tap runs its callback,
 * if present, and then dismisses the sheet.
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

import com.app.appmana.R;

public class LookOrderMainDialog extends DialogFragment {
    LinearLayout ll_share;
    LinearLayout ll_edit;
    LinearLayout ll_delete;
    LinearLayout iv_cancel;
    View cView;
    View line_delete;
    public LookOrderMainDialog.DiglogShareClick dialogShareClick; // 点击 分享
    public LookOrderMainDialog.DiglogEditClick dialogEditClick; // 点击 编辑
    public LookOrderMainDialog.DiglogDeleteClick dialogDeleteClick; //点击 删除
    /**
     * Read once in initView: "0" hides the delete row and its divider, any other non-empty text
     * such as "3" shows them, and null or empty leaves the visibility set in the layout. Changing
     * it after the view is created has no effect.
     */
    public String position;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.look_order_main_diglog_layout,container);

        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A row whose callback is null is ignored and the sheet stays open; only the cancel
            // row closes it without a callback.
            switch (v.getId()){
                case R.id.ll_share:
                    if (dialogShareClick!=null){
                        dialogShareClick.collectShareClick();
                        dismiss();
                    }
                    break;
                case R.id.ll_edit:
                    if (dialogEditClick!=null){
                        dialogEditClick.collectEditClick();
                        dismiss();
                    }
                    break;
                case R.id.ll_delete:
                    if (dialogDeleteClick!=null){
                        dialogDeleteClick.collectDeleteClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_cancel:
                    getDialog().dismiss();
                    break;

            }
        }
    }

    /**
     * Runs inside onCreateView after inflation, so every findViewById has the inflated view to
     * search and getDialog() already returns the dialog whose window is adjusted below.
     */
    void initView(View view) {
        ll_share = view.findViewById(R.id.ll_share);
        ll_edit = view.findViewById(R.id.ll_edit);
        ll_delete = view.findViewById(R.id.ll_delete);
        iv_cancel = view.findViewById(R.id.iv_cancel);
        line_delete = view.findViewById(R.id.line_delete);

        ClickListener listener = new ClickListener();
        ll_share.setOnClickListener(listener);
        ll_edit.setOnClickListener(listener);
        ll_delete.setOnClickListener(listener);
        iv_cancel.setOnClickListener(listener);
        if (!TextUtils.isEmpty(position)){
            if (position.equals("0")){
                line_delete.setVisibility(View.GONE);
                ll_delete.setVisibility(View.GONE);
            }else{
                line_delete.setVisibility(View.VISIBLE);
                ll_delete.setVisibility(View.VISIBLE);
            }
        }


        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges,
        // WRAP_CONTENT keeps the sheet only as tall as its rows, and dimAmount 0.8 darkens the
        // screen behind strongly on a scale from 0 (none) to 1 (black).
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
    public LookOrderMainDialog() {
    }

    /**
     * Only this constructor sets position; the others leave it null, so the delete row keeps its
     * layout visibility.
     */
    public LookOrderMainDialog(String position,LookOrderMainDialog.DiglogShareClick dialogShareClick) {
        this.dialogShareClick = dialogShareClick;
        this.position = position;
    }

    public LookOrderMainDialog(LookOrderMainDialog.DiglogEditClick dialogEditClick) {
        this.dialogEditClick = dialogEditClick;
    }
    public LookOrderMainDialog(LookOrderMainDialog.DiglogDeleteClick dialogDeleteClick) {
        this.dialogDeleteClick = dialogDeleteClick;
    }

    public interface DiglogShareClick {
        void collectShareClick();
    }
    public interface DiglogEditClick {
        void collectEditClick();
    }
    public interface DiglogDeleteClick {
        void collectDeleteClick();
    }
}
