/*
 * Builds app-styled AlertDialogs around a caller's view and sizes their windows through
 * DensityUtils helpers. It also offers a prompt that sends the user to the app settings. The show
 * variants differ only in the sizing helper they call, and each sizes the window after showing the
 * dialog.
 */
package com.app.appmana.acp;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.appmana.R;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.Utils;

public class DiglogUtils {
    /**
     * Returns the shown dialog so the caller can dismiss it; the back key can also close it.
     */
    public static AlertDialog showDialogs(Context context, View dialog_view){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setView(dialog_view);
        builder.create();
        builder.setCancelable(true);
        AlertDialog show = builder.show();
        DensityUtils.setWindowSize(context, show);
        return show;
    }

    public static AlertDialog showCompleteDialogs(Context context, View dialog_view){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setView(dialog_view);
        builder.create();
        builder.setCancelable(true);
        AlertDialog show = builder.show();
        DensityUtils.setCompleteWindowSize(context, show);
        return show;
    }

    public static AlertDialog showDialogs2(Context context, View dialog_view){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setView(dialog_view);
        builder.create();
        builder.setCancelable(true);
        AlertDialog show = builder.show();
        DensityUtils.setWindowSize2(context, show);
        return show;
    }

    /**
     * Unlike the others, the returned dialog is sized but not shown, so the caller must call show
     * on it.
     */
    public static AlertDialog showDialogs3(Context context, View dialog_view){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setView(dialog_view);
        builder.create();
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        DensityUtils.setWindowSize2(context, dialog);
        return dialog;
    }
    /**
     * Returns a new MyAlertDialog; callers chain builder and the setters before show, as
     * showRationaleDialog does below.
     */
    public static MyAlertDialog showMyAlertDialog(Context context){
        return new MyAlertDialog(context);
    }

    /**
     * 提示用户到设置中手动开启权限
     */
    public static void  showRationaleDialog(Activity activity, String msg){
        // The cancel listener does nothing itself; the confirm button opens the settings through
        // Utils.startSetting.
        DiglogUtils.showMyAlertDialog(activity).builder().setMsg(msg)
                .setNegativeButton(activity.getString(R.string.dialog_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        return;
                    }
                }).setPositiveButton(activity.getString(R.string.dialog_sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startSetting(activity);
            }
        }).show();
    }
}
