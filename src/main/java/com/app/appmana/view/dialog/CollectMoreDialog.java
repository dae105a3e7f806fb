/*
 * Uses the same bottom-sheet layout with a single action: tv_one becomes remove-from-collection
 * and tv_two is hidden, so one action row and cancel remain. The window is stretched to the full
 * width and anchored to the bottom, as for the other sheets.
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
 * "More" sheet on a collected item: remove it from the collection, or cancel.
 */
public class CollectMoreDialog extends DialogFragment {
    DialogClick dialogClick;

    public CollectMoreDialog() {
    }

    public CollectMoreDialog(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.d_bottom_choice, container, false);
        // Here tv_one carries the removal.
        TextView tvCancelCollect = view.findViewById(R.id.tv_one);
        tvCancelCollect.setText(R.string.choice_cancel_collect);
        // Hidden so the sheet shows a single action row.
        view.findViewById(R.id.tv_two).setVisibility(View.GONE);
        tvCancelCollect.setOnClickListener(v -> {
            // The callback runs before the sheet closes, and a dialog made with the empty
            // constructor only closes.
            if (dialogClick != null) dialogClick.canelCollectClick();
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Zero decor padding and a match_parent width let the sheet span the screen instead of
        // sitting inset in the default dialog frame.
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
        void canelCollectClick();
    }
}
