/*
 * Confirmation dialog: the constructor fills in the message and the two button labels from its
 * arguments. It wires each button to the listener that is set later through
 * setDialogOnClickListener.
 */
package com.app.appmana.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * A message with a cancel and a confirm button. The buttons only report to the listener; the
 * listener closes the dialog.
 */
public class CommonWithMessageDialog extends Dialog {
    /**
     * Null until setDialogOnClickListener runs; taps before that do nothing.
     */
    private DialogOnClickListener dialogOnClickListener;

    /**
     * The layout d_common_with_message must hold the message, cancel and confirm ids used below;
     * themeResId is passed straight to Dialog.
     */
    public CommonWithMessageDialog(Context context, int themeResId, String message, String cancel, String sure) {
        super(context, themeResId);
        setContentView(R.layout.d_common_with_message);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        TextView tvSure = findViewById(R.id.tv_dialog_sure);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog, so onCancel has to close it for cancel to
                // take effect.
                if (dialogOnClickListener != null) {
                    dialogOnClickListener.onCancel();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClickListener != null) {
                    dialogOnClickListener.onSure();
                }
            }
        });
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }
}
