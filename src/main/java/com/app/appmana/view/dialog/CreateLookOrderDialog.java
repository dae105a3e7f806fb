/*
 * Shows a bottom sheet with share, edit, delete and cancel rows and routes a tap to whichever
 * callback interface the chosen constructor stored. onCreate applies the dialog style, and
 * onCreateView makes the window untitled and transparent, inflates the layout and calls initView.
 * initView wires every row to one shared listener, decides from childPosition whether delete
 * shows, and pins the window to the bottom at full width. Each action row fires and closes only
 * when its own callback is set.
 */
package com.app.appmana.view.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.app.appmana.R;

public class CreateLookOrderDialog extends DialogFragment {
    View cView;
    /**
     * Read once in initView, so any change must be made before the view is created; 0 hides the
     * delete row.
     */
    public int childPosition;
    LinearLayout ll_share;
    LinearLayout ll_edit;
    LinearLayout ll_delete;
    LinearLayout iv_cancel;
    View line_delete;
    /**
     * Each argument constructor sets exactly one of these; the other two stay null and their rows
     * ignore taps.
     */
    public DiglogShareClick dialogShareClick;
    public DiglogEditClick dialogEditClick;
    public DiglogDeleteClick dialogDeleteClick;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied here so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before any content view exists, as the window requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fully transparent background (alpha 0), so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        cView = inflater.inflate(R.layout.create_look_order_diglog_layout, container);
        getDialog().getWindow().setWindowAnimations(R.style.Animation_Bottom_Dialog);
        initView(cView);
        return cView;
    }


    void initView(View view) {
        ll_share = view.findViewById(R.id.ll_share);
        ll_edit = view.findViewById(R.id.ll_edit);
        ll_delete = view.findViewById(R.id.ll_delete);
        iv_cancel = view.findViewById(R.id.iv_cancel);
        line_delete = view.findViewById(R.id.line_delete);
        ClickListener click = new ClickListener();
        ll_share.setOnClickListener(click);
        ll_edit.setOnClickListener(click);
        ll_delete.setOnClickListener(click);
        iv_cancel.setOnClickListener(click);
        // Position 0 hides delete and its divider; any other position shows them. The share
        // constructor sets the row's position, the delete one no row (so delete shows), and the
        // edit one leaves 0, so it hides delete.
        if (childPosition == 0) {
            ll_delete.setVisibility(View.GONE);
            line_delete.setVisibility(View.GONE);
        } else {
            ll_delete.setVisibility(View.VISIBLE);
            line_delete.setVisibility(View.VISIBLE);
        }
        Window dialogWindow = getDialog().getWindow();
        // Zero decor padding with MATCH_PARENT width lets the sheet span edge to edge; dim 0.8
        // darkens what lies behind and BOTTOM gravity anchors the sheet there.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Used by the framework when it re-creates the fragment; such an instance has no callbacks and
     * childPosition 0, so delete is hidden and no action row responds.
     */
    public CreateLookOrderDialog() {
    }

    public CreateLookOrderDialog(int childPosition, DiglogShareClick dialogShareClick) {
        this.dialogShareClick = dialogShareClick;
        this.childPosition = childPosition;
    }

    public CreateLookOrderDialog(DiglogEditClick dialogEditClick) {
        this.dialogEditClick = dialogEditClick;
    }

    public CreateLookOrderDialog(DiglogDeleteClick dialogDeleteClick) {
        this.dialogDeleteClick = dialogDeleteClick;
        // INVALID_POSITION is -1, which is not 0, so delete and its divider show.
        this.childPosition = AdapterView.INVALID_POSITION;
    }

    private class ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Share, edit and delete each dismiss only after their callback runs; a tap on a row
            // whose callback is null leaves the sheet open.
            switch (view.getId()) {
                case R.id.ll_share:
                    if (dialogShareClick != null) {
                        dialogShareClick.collectShareClick();
                        dismiss();
                    }
                    break;
                case R.id.ll_edit:
                    if (dialogEditClick != null) {
                        dialogEditClick.collectEditClick();
                        dismiss();
                    }
                    break;
                case R.id.ll_delete:
                    if (dialogDeleteClick != null) {
                        dialogDeleteClick.collectDeleteClick();
                        dismiss();
                    }
                    break;
                case R.id.iv_cancel:
                    // Cancel closes the dialog directly and needs no callback.
                    getDialog().dismiss();
                    break;
            }
        }
    }

    public interface DiglogShareClick {
        void collectShareClick();
    }
    public interface DiglogEditClick {
        void collectEditClick();
    }
    public interface DiglogDeleteClick{
        void collectDeleteClick();
    }
}
