/*
 * Dialog that asks for a line of text: the constructor fills in the title, message, hint and
 * button labels. It keeps the field so the confirm handler can read it and empty it.
 */
package com.app.appmana.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * A title, a message and an input field with a cancel and a confirm button. Confirm hands the
 * trimmed text to onSure(String) and empties the field; with nothing typed it does nothing. The
 * listener closes the dialog.
 */
public class WithinEditTextDialog extends Dialog {
    private DialogOnClickListener dialogOnClickListener;
    /**
     * Kept in a field because the confirm handler reads it and clears it.
     */
    private EditText editText;

    public WithinEditTextDialog(Context context, int themeResId, String title, String message, String hint, String cancel, String sure) {
        super(context, themeResId);
        setContentView(R.layout.d_within_edit_text);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        editText = findViewById(R.id.et_dialog_content);
        editText.setHint(hint);
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        TextView tvSure = findViewById(R.id.tv_dialog_sure);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClickListener != null) {
                    dialogOnClickListener.onCancel();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text of only spaces counts as empty: "  ab " is sent as "ab", and "
                // " is not sent.
                String text = editText.getText().toString().trim();
                // With no listener set, the typed text stays in the field.
                if (text.length() > 0 && dialogOnClickListener != null) {
                    // Emptied before the callback, so the field is blank if the dialog is shown
                    // again; cancel does not clear it.
                    editText.setText("");
                    dialogOnClickListener.onSure(text);
                }
            }
        });
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }
}
