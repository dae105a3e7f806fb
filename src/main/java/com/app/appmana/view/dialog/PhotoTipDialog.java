/*
 * Builds a full-width sheet pinned to the bottom of the screen from the d_bottom_choice layout.
 * Its first two rows get the given texts or the photo and album defaults, and its third row gets
 * delete. Each row calls its DialogClick method when a callback is set and then dismisses, while
 * cancel only dismisses. The three show flags, fixed by the constructor, decide which rows appear.
 */
package com.app.appmana.view.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Bottom sheet with two choices and cancel. For a picture it offers take-a-photo and album under
 * an optional title; for a comment it offers the two texts given (reply, report) plus delete,
 * each shown only where the flags allow it.
 */
public class PhotoTipDialog extends DialogFragment {
    String title;
    String oneText;
    String twoText;
    /**
     * Both default to true, so the picture constructors show both rows; showDelete defaults to
     * false, so delete appears only through the comment constructor.
     */
    boolean showOne = true;
    boolean showTwo = true;
    boolean showDelete;
    DialogClick dialogClick;

    /**
     * Leaves every text and dialogClick null, so the rows show the photo and album defaults with
     * no title, and each button only dismisses.
     */
    public PhotoTipDialog() {
    }

    public PhotoTipDialog(String title, DialogClick dialogClick) {
        this.title = title;
        this.dialogClick = dialogClick;
    }

    /**
     * Reply is offered only on a top-level comment, report when isReport is set, and delete only on
     * the user's own comment.
     */
    public PhotoTipDialog(String oneText, String twoText, boolean isComment, boolean isReport, boolean isSelfComment, DialogClick dialogClick) {
        this.oneText = oneText;
        this.twoText = twoText;
        this.showOne = isComment;
        this.showTwo = isReport;
        this.showDelete = isSelfComment;
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.d_bottom_choice, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);
        TextView tvDelete = view.findViewById(R.id.tv_three);
        // A null or empty title leaves tv_title with the visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // Only null falls back to the default, so the picture constructors get take-photo and
        // album while the comment constructor keeps its own texts.
        tvOne.setText(oneText != null ? oneText : getString(R.string.choice_take_photo));
        tvTwo.setText(twoText != null ? twoText : getString(R.string.choice_album));
        tvDelete.setText(R.string.choice_delete);
        // GONE rather than INVISIBLE, so hidden rows take no space; for example, isComment false,
        // isReport true and isSelfComment false leave just the second row above cancel.
        tvOne.setVisibility(showOne ? View.VISIBLE : View.GONE);
        tvTwo.setVisibility(showTwo ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        tvOne.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.photographClick();
            dismiss();
        });
        tvTwo.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.selectCLick();
            dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.deleteItem();
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        Window dialogWindow = getDialog().getWindow();
        // Clearing the decor padding and matching the parent width make the sheet span the whole
        // screen width along its bottom edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        return view;
    }

    public interface DialogClick {
        void photographClick();

        void selectCLick();

        void deleteItem();
    }
}
