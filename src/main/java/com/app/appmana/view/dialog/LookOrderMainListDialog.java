/*
 * Presents a bottom sheet with move, cancel-collection and cancel rows, laid out across the full
 * width at the bottom of the screen. Each constructor stores one callback; onCreateView inflates
 * the layout and calls initView, which attaches one shared ClickListener and sets the window size,
 * gravity and dim. Tapping move or cancel-collection runs the stored callback and dismisses the
 * sheet, while the cancel row just closes it.
 */
package com.app.appmana.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.appmana.R;

public class LookOrderMainListDialog extends DialogFragment {
    LinearLayout ll_move;
    LinearLayout ll_cancel_collect;
    LinearLayout iv_cancel;
    View cView;
    public LookOrderMainListDialog.DiglogMoveClick dialogMoveClick; // 点击 移动
    public LookOrderMainListDialog.DiglogCancelCollectClick dialogCancelCollectClick; // 点击 取消收藏
    public LookOrderMainListDialog.DiglogDeleteClick dialogDeleteClick; //点击 删除


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, so it sits in onCreate rather than
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.look_order_main_list_diglog_layout,container);

        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only ll_move, ll_cancel_collect and iv_cancel are routed here; a tap on an action
            // row whose callback is null leaves the sheet open.
            switch (v.getId()){
                case R.id.ll_move:
                    if (dialogMoveClick!=null){
                        dialogMoveClick.collectMoveClick();
                        dismiss();
                    }
                    break;
                case R.id.ll_cancel_collect:
                    if (dialogCancelCollectClick!=null){
                        dialogCancelCollectClick.collectCancelCollectClickClick();
                        dismiss();
                    }
                    break;

                case R.id.iv_cancel:
                    // Cancel goes through getDialog().dismiss() directly and needs no callback.
                    getDialog().dismiss();
                    break;

            }
        }
    }

    /**
     * Runs inside onCreateView, after inflation and while getDialog() already returns the dialog,
     * so both the row lookups and the window changes have their targets.
     */
    void initView(View view) {
        ll_move = view.findViewById(R.id.ll_move);
        ll_cancel_collect = view.findViewById(R.id.ll_cancel_collect);
        iv_cancel = view.findViewById(R.id.iv_cancel);

        ClickListener listener = new ClickListener();
        ll_move.setOnClickListener(listener);
        ll_cancel_collect.setOnClickListener(listener);
        iv_cancel.setOnClickListener(listener);


        Window window = getDialog().getWindow();
        // Zero decor padding plus MATCH_PARENT width makes the sheet span the whole screen width,
        // and WRAP_CONTENT height keeps it only as tall as its rows.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
    public LookOrderMainListDialog() {
    }

    /**
     * A sheet built this way reacts to move but not to cancel-collection, whose callback stays
     * null; the next constructor gives the reverse.
     */
    public LookOrderMainListDialog(LookOrderMainListDialog.DiglogMoveClick dialogMoveClick) {
        this.dialogMoveClick = dialogMoveClick;
    }

    public LookOrderMainListDialog(LookOrderMainListDialog.DiglogCancelCollectClick dialogCancelCollectClick) {
        this.dialogCancelCollectClick = dialogCancelCollectClick;
    }

    public LookOrderMainListDialog(LookOrderMainListDialog.DiglogDeleteClick dialogDeleteClick) {
        this.dialogDeleteClick = dialogDeleteClick;
    }

    public interface DiglogMoveClick {
        void collectMoveClick();
    }
    public interface DiglogCancelCollectClick {
        void collectCancelCollectClickClick();
    }
    public interface DiglogDeleteClick {
        void collectDeleteClick();
    }
}
