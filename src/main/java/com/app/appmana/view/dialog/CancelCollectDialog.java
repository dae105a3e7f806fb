/*
 * Fills d_confirm_tip with a fixed message and no title. Cancel only closes, and confirm calls the
 * callback before closing.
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
 * Asks to confirm removing a look order from the collection; confirm calls submitClick.
 */
public class CancelCollectDialog extends DialogFragment {
    DialogSubmitClick dialogSubmitClick;

    public CancelCollectDialog() {
    }

    public CancelCollectDialog(DialogSubmitClick dialogSubmitClick) {
        this.dialogSubmitClick = dialogSubmitClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.d_confirm_tip, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.cancel_collect_tip);
        // Cancel gives the caller no callback; closing is its only effect.
        view.findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_right).setOnClickListener(v -> {
            // A dialog made with the empty constructor has no callback, so confirm only closes it.
            if (dialogSubmitClick != null) dialogSubmitClick.submitClick();
            dismiss();
        });
        return view;
    }

    public interface DialogSubmitClick {
        void submitClick();
    }
}
