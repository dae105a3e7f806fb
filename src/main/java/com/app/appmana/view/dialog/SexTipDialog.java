/*
 * Reuses the d_bottom_choice sheet with its first two rows relabelled male and female. Each calls
 * its DialogClick method when one is set and then dismisses, and cancel only dismisses. The window
 * is then stretched to full width and pinned to the bottom of the screen.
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
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Bottom sheet for picking a gender: male, female or cancel.
 */
public class SexTipDialog extends DialogFragment {
    DialogClick dialogClick;

    /**
     * Leaves dialogClick null, so both choices only dismiss.
     */
    public SexTipDialog() {
    }

    public SexTipDialog(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Only tv_one, tv_two and tv_cancel are touched; tv_title and tv_three keep the visibility
        // the layout gives them.
        View view = inflater.inflate(R.layout.d_bottom_choice, container, false);
        TextView tvMale = view.findViewById(R.id.tv_one);
        TextView tvFemale = view.findViewById(R.id.tv_two);
        tvMale.setText(R.string.choice_male);
        tvFemale.setText(R.string.choice_female);
        tvMale.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.maleClick();
            dismiss();
        });
        tvFemale.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.femaleCLick();
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Zero decor padding, full width and bottom gravity make the sheet sit along the screen's
        // bottom edge, as PhotoTipDialog does.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        return view;
    }

    public interface DialogClick {
        void maleClick();

        void femaleCLick();
    }
}
