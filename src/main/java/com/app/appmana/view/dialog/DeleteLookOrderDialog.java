/*
 * Fills the shared confirm-tip layout with the delete-look-order text and wires its two buttons:
 * the right one reports confirmation through DialogSubmitClick and then closes, while the left one
 * only closes.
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
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Asks to confirm deleting a look order; confirm calls submitClick.
 */
public class DeleteLookOrderDialog extends DialogFragment {
    DialogSubmitClick dialogSubmitClick;

    /**
     * With this constructor dialogSubmitClick stays null, so the right button only closes the
     * dialog.
     */
    public DeleteLookOrderDialog() {
    }

    public DeleteLookOrderDialog(DialogSubmitClick dialogSubmitClick) {
        this.dialogSubmitClick = dialogSubmitClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be dropped before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.d_confirm_tip, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.delete_look_order_tip);
        view.findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (dialogSubmitClick != null) dialogSubmitClick.submitClick();
            dismiss();
        });
        return view;
    }

    public interface DialogSubmitClick {
        void submitClick();
    }
}
