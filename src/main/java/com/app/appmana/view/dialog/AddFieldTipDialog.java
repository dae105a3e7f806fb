/*
 * Reuses d_confirm_tip, showing its title and its et_content input box, and wires both buttons to
 * callbacks that run before the dialog closes. Confirm passes the EditText itself rather than its
 * text, so the caller reads and checks the value.
 */
package com.app.appmana.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Asks for a new field name: title, message, an input box, cancel and confirm. Confirm hands the
 * input box to the caller, which reads what was typed.
 */
public class AddFieldTipDialog extends DialogFragment {
    String content;
    String title;
    DialogClick dialogClick;

    public AddFieldTipDialog() {
    }

    public AddFieldTipDialog(String content, String title, DialogClick dialogClick) {
        this.content = content;
        this.title = title;
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.d_confirm_tip, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        EditText etField = view.findViewById(R.id.et_content);
        // Among the dialogs here, only this one makes the input box visible.
        etField.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_left).setOnClickListener(v -> {
            // Each button always dismisses, whatever its callback does, and a null callback only
            // closes.
            if (dialogClick != null) dialogClick.leftClick();
            dismiss();
        });
        view.findViewById(R.id.tv_right).setOnClickListener(v -> {
            // The EditText is handed over while the dialog is still up. dismiss follows right
            // after, so the caller should read the box inside the callback.
            if (dialogClick != null) dialogClick.rightCLick(etField);
            dismiss();
        });
        return view;
    }

    public interface DialogClick {
        void rightCLick(EditText editText);

        void leftClick();
    }
}
