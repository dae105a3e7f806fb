/*
 * Shows a plain two-button AlertDialog whose title, message, button labels and callback all come
 * from the five-argument constructor. The no-argument constructor leaves every text empty and the
 * callback null, so its buttons only close the dialog. The host calls show, which adds the
 * fragment in its own transaction. The framework then calls onCreateDialog, which reads the stored
 * fields to build the dialog. The right label and callback go to the positive button, and the left
 * ones go to the negative button.
 */
package com.app.appmana.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

public class  UpdateVersionDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Receives button presses; when it is null a press closes the dialog without any callback.
     */
    DialogClick dialogClick;
    String content = "";
    String title = "";
    String leftTitle = "";
    String rightTitle = "";
    private Dialog mDialog;
    boolean mIsBind;
    Activity activity;
    int current = 0;

    public UpdateVersionDialog(){

    }

    /**
     * The fields are read only when onCreateDialog runs, so they must be set before the fragment
     * is shown.
     */
    public UpdateVersionDialog(String content, String title, String leftTitle, String rightTitle, DialogClick dialogClick) {
        this.content = content;
        this.dialogClick = dialogClick;
        this.title = title;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Caches the host activity each time the fragment starts; getActivity() is non-null from
        // this point until detach.
        activity = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder copies title, content and labels at this moment, so changing the fields
        // afterwards does not alter the visible dialog.
        mDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(rightTitle,
                new DialogInterface.OnClickListener() {
                    // The positive button maps to the right-hand callback; AlertDialog closes
                    // itself after this listener returns, so no dismiss call is needed here.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (null != dialogClick) {
                            dialogClick.rightCLick();
                        }
                    }
                })
                .setNegativeButton(leftTitle,
                        new DialogInterface.OnClickListener() {
                            // The negative button maps to the left-hand callback and also closes
                            // automatically once it returns.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (null != dialogClick) {
                                    dialogClick.leftClick();
                                }
                            }
                        }).create();
       return mDialog;
    }


    /**
     * UserDealDialog declares its own interface with the same method names, so an implementation
     * of one is not accepted by the other.
     */
    public interface DialogClick {
        /**
         * 右边按钮点击事件
         */
        void rightCLick();

        /**
         * 左边按钮点击事件
         */
        void leftClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

        }
    }

    /**
     * Overrides DialogFragment.show with a manual add; commitAllowingStateLoss avoids an
     * IllegalStateException when called after the host saved its state, but then the added dialog
     * can be dropped if the activity is restored.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
