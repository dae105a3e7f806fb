/*
 * Builds a bottom sheet from d_bottom_choice with share, remove-from-collection and cancel rows,
 * and sizes its window to the full width at the bottom of the screen. Removal goes to the
 * constructor's DialogClick. Share goes to the public dialogShareClick field, which the caller
 * must set before a tap, or the tap only closes the sheet. Each action row closes the sheet after
 * its callback.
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
 * Sheet on a collected look order: share (only while the list is neither private nor deleted),
 * remove from the collection, or cancel. The share callback is set through dialogShareClick.
 */
public class CollectLookOrderDialog extends DialogFragment {
    int isSecret;
    int isDelete;
    DialogClick dialogClick;
    /**
     * Public and set after construction, unlike the removal callback.
     */
    public DiglogShareClick dialogShareClick;

    public CollectLookOrderDialog() {
    }

    public CollectLookOrderDialog(int isSecret, int isDelete, DialogClick dialogClick) {
        this.isSecret = isSecret;
        this.isDelete = isDelete;
        this.dialogClick = dialogClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.d_bottom_choice, container, false);
        TextView tvShare = view.findViewById(R.id.tv_one);
        TextView tvCancelCollect = view.findViewById(R.id.tv_two);
        tvShare.setText(R.string.choice_share);
        tvCancelCollect.setText(R.string.choice_cancel_collect);
        // 1 means private or deleted; such a list has no page to share.
        tvShare.setVisibility(isSecret == 0 && isDelete == 0 ? View.VISIBLE : View.GONE);
        tvShare.setOnClickListener(v -> {
            if (dialogShareClick != null) dialogShareClick.collectShareClick();
            dismiss();
        });
        tvCancelCollect.setOnClickListener(v -> {
            if (dialogClick != null) dialogClick.canelCollectClick();
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // A dialog window is inset and centred by default. Zero decor padding plus a match_parent
        // width lets the sheet touch both screen edges, anchored to the bottom.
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

    public interface DiglogShareClick {
        void collectShareClick();
    }
}
