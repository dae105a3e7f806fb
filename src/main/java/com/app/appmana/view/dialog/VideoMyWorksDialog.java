/*
 * Shows the same kind of bottom action menu as VideoMoreDialog, using its own layout, an extra
 * "open" row and a lighter dim. Which rows appear depends on an integer share status that initView
 * reads once while the view is built. For that reason setShareStatus has to be called before the
 * dialog's view is created; later calls leave the visible rows unchanged. Share, edit and delete
 * call back and close only when a callback is set, while open and cancel always close. All five
 * rows share one ClickListener that dispatches on view id.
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

/**
 * 功能:  从底部弹出的操作菜单dialog
 */
public class VideoMyWorksDialog extends DialogFragment {
    View cView;
    private DialogClick dialogClick;
    LinearLayout iv_share, iv_edit, iv_delete, iv_cancel, ll_open;

    /**
     * Only the value 2 shows the share and open rows; the default 0, like every other value, hides
     * them.
     */
    private int shareStatus;

    View viewShareLine, line_open;

    public VideoMyWorksDialog() {
    }

    public VideoMyWorksDialog(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so that the style is in place before the Dialog is built.
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //让对话框的背景变成透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout has to contain every id looked up in initView, including the open row and
        // both separator lines.
        cView = inflater.inflate(R.layout.d_my_myworks_more, container);

        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);

        initView(cView);
        return cView;
    }

    void initView(View pv) {
        iv_share = pv.findViewById(R.id.iv_share);
        viewShareLine = pv.findViewById(R.id.viewShareLine);
        iv_edit = pv.findViewById(R.id.iv_edit);
        iv_delete = pv.findViewById(R.id.iv_delete);
        iv_cancel = pv.findViewById(R.id.iv_cancel);
        ll_open = pv.findViewById(R.id.ll_open);
        line_open = pv.findViewById(R.id.line_open);

        ClickListener cl = new ClickListener();
        iv_share.setOnClickListener(cl);
        iv_edit.setOnClickListener(cl);
        iv_delete.setOnClickListener(cl);
        ll_open.setOnClickListener(cl);
        iv_cancel.setOnClickListener(cl);

        // Zero decor padding lets the MATCH_PARENT width span the whole screen.
        Window w = getDialog().getWindow();
        //设置对话框四周的空隙
        w.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // dimAmount 0.5 dims the background half way, lighter than the 0.8 used by
        // VideoMoreDialog.
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);

        // For example, setShareStatus(2) shows share, open and both separator lines, while
        // setShareStatus(1) sets all four to GONE; GONE frees their space, so the WRAP_CONTENT
        // window shrinks to the edit, delete and cancel rows.
        if (shareStatus == 2) {
            iv_share.setVisibility(View.VISIBLE);
            viewShareLine.setVisibility(View.VISIBLE);

            ll_open.setVisibility(View.VISIBLE);
            line_open.setVisibility(View.VISIBLE);
        } else {
            iv_share.setVisibility(View.GONE);
            viewShareLine.setVisibility(View.GONE);

            ll_open.setVisibility(View.GONE);
            line_open.setVisibility(View.GONE);
        }

    }

    /**
     * The Integer argument is unboxed into an int, so passing null throws a NullPointerException.
     */
    public void setShareStatus(Integer shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * openClick is the only extra method compared with VideoMoreDialog's callback interface.
     */
    public interface DialogClick {
        void shareClick();

        void editClick();

        void delClick();

        void openClick();
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_share:
                    if (null != dialogClick) {
                        dialogClick.shareClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_edit:
                    if (null != dialogClick) {
                        dialogClick.editClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_delete:
                    if (null != dialogClick) {
                        dialogClick.delClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_cancel:
                    getDialog().dismiss();
                    break;

                // Unlike the other action rows, open dismisses even when no callback is set.
                case R.id.ll_open:
                    if (null != dialogClick) {
                        dialogClick.openClick();
                    }
                    getDialog().dismiss();
                    break;
            }
        }
    }
}
