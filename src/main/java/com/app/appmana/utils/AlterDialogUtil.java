/*
 * An AlertDialog.Builder that keeps the dialog it shows, so it can recolor the dialog's buttons
 * and dismiss it later. It also has a static helper that offers to open this app's system settings
 * page.
 */
package com.app.appmana.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.app.appmana.R;

public class AlterDialogUtil extends AlertDialog.Builder {
    private AlertDialog alertDialog;
    private Context context;

    /**
     * 构造方法
     *
     * @param context
     */
    public AlterDialogUtil(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public AlertDialog show() {
        // show must run before getButton, because the buttons are only available once the dialog
        // is shown. Both buttons are then set to R.color.tv_grey.
        alertDialog = create();

        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.tv_grey));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.tv_grey));
        return alertDialog;
    }

    public AlertDialog dismiss() {
        // Depends on show having assigned alertDialog first. Dismissing is skipped when the dialog
        // is already hidden.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        return alertDialog;
    }


    /**
     * 跳转本地设置权限
     */

    public static void showWaringDialog(Activity activity) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.nitcie_title));
        builder.setMessage(activity.getString(R.string.persimmion_nitice));
        builder.setPositiveButton(activity.getString(R.string.dialog_date_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent();
                // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI built from this
                // activity's package name opens this app's settings page.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });

        builder.show();
    }


}
