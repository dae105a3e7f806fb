/*
 * Shows a bottom-anchored action menu with share, edit, delete and cancel rows. onCreate applies
 * the dialog style, then onCreateView drops the title, clears the window background, inflates the
 * menu layout and sets the window animation before initView runs. initView wires one shared
 * listener to all four rows and stretches the window across the full width at the screen bottom.
 * The listener sends each action row to the matching DialogClick method and then closes the menu.
 * The cancel row closes it without any callback.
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
public class VideoMoreDialog extends DialogFragment {
    View cView;
    private DialogClick dialogClick;
    LinearLayout iv_share, iv_edit, iv_delete, iv_cancel;
    private String shareStatus;

    public VideoMoreDialog() {
    }

    public VideoMoreDialog(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the Dialog is created, which is why it is called in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature is removed before any content is set; requesting it later would throw.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //让对话框的背景变成透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cView = inflater.inflate(R.layout.d_myworks_more, container);

        // The animation style applies to both showing and hiding this window.
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);

        initView(cView);
        return cView;
    }

    void initView(View pv) {
        iv_share = pv.findViewById(R.id.iv_share);
        iv_edit = pv.findViewById(R.id.iv_edit);
        iv_delete = pv.findViewById(R.id.iv_delete);
        iv_cancel = pv.findViewById(R.id.iv_cancel);

        pv.findViewById(R.id.viewShareLine);

        ClickListener cl = new ClickListener();
        iv_share.setOnClickListener(cl);
        iv_edit.setOnClickListener(cl);
        iv_delete.setOnClickListener(cl);
        iv_cancel.setOnClickListener(cl);


        // Zeroing the decor view padding removes the default inset, so MATCH_PARENT below really
        // reaches both screen edges.
        Window w = getDialog().getWindow();
        //设置对话框四周的空隙
        w.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // dimAmount runs from 0 (no dimming) to 1 (fully dark); 0.8 darkens the content behind
        // strongly.
        lp.dimAmount = 0.8f;
        // Together with WRAP_CONTENT height, BOTTOM gravity makes the menu sit flush against the
        // bottom edge, only as tall as its rows.
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);

    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * There is no cancel callback; cancelling is handled entirely inside the dialog.
     */
    public interface DialogClick {
        void shareClick();

        void editClick();

        void delClick();
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each action row calls back and then closes; with a null dialogClick the tap is
            // ignored and the menu stays open.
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
                    // Cancel closes the Dialog directly and does not depend on dialogClick being
                    // set.
                    getDialog().dismiss();
                    break;
            }
        }
    }
}
