/*
 * Keeps one cancelable progress dialog per instance, created with its plain constructor on the
 * first show and reused by later show and dismiss calls.
 */
package com.app.appmana.utils.httpdialog;

import android.content.Context;

import com.app.appmana.net.subscriber.CustomProgressDialog;

public class HttpDialogUtils {

    private CustomProgressDialog mProgressDialog;


    /**
     * 显示进度条
     * @param context
     */
    public void showProgress(Context context){
        // Any exception while creating or showing the dialog is printed and swallowed, so the
        // caller carries on without a dialog.
        try {
            if(mProgressDialog == null){
                mProgressDialog = new CustomProgressDialog(context);
                mProgressDialog.setCancelable(true);
            }
            if(mProgressDialog != null && !mProgressDialog.isShowing()){
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消进度条
     */
    public void dismissProgress(){
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

}
