/*
 * Shows a title-less, top-anchored hint dialog with a transparent background that the user cannot
 * cancel. It fills a layout's title and hint texts from the strings given to the constructor. The
 * view is built in onCreateView, and the window is placed and locked in onStart once the dialog
 * exists. Closing it is left to whoever showed it, through dismiss, which is guarded for an
 * instance no longer attached to a fragment manager.
 */
package com.app.appmana.acp;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.appmana.R;

public class AcpHintDialog extends DialogFragment {
    private String titleStr;
    private String hintStr;

    /**
     * Leaves both texts null, so the layout's own title and hint text stay in place.
     */
    public AcpHintDialog() {
    }

    /**
     * The texts live only in fields, not in fragment arguments, so a re-created instance has none
     * of them.
     */
    public AcpHintDialog(String titleStr, String hintStr) {
        this.titleStr = titleStr;
        this.hintStr = hintStr;
    }
    Activity activity;
    public int[] whs = new int[2];

    /**
     * The caller's permission callback dismisses the instance it showed. One re-created after a
     * rotation or a process restore has nobody to dismiss it, and it cannot be cancelled, so it
     * closes itself; the instance the activity lost has no fragment manager left, and its dismiss
     * is a no-op.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        activity = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //透明背景
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            // Anchors the dialog at the top of the screen instead of the centre.
            lp.gravity = Gravity.TOP;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither the back key nor a touch outside closes it, so only dismiss does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉dialog的标题，需要在setContentView()之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = View.inflate(getActivity(), R.layout.mc_acphint, null);
        // An empty or null string leaves the layout's default text unchanged.
        if(!TextUtils.isEmpty(titleStr)){
            TextView textView = inflate.findViewById(R.id.tvTitle);
            textView.setText(titleStr);
        }
        if(!TextUtils.isEmpty(hintStr)){
            TextView textView = inflate.findViewById(R.id.tvHint);
            textView.setText(hintStr);
        }
        return inflate;
    }
}
