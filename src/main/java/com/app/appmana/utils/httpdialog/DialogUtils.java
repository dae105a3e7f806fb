/*
 * Keeps one progress dialog per instance, built on the first show call and reused afterwards, so
 * show and dismiss calls on the same instance act on the same dialog.
 */
package com.app.appmana.utils.httpdialog;

import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.net.subscriber.CustomProgressDialog;

public class DialogUtils {

    private CustomProgressDialog mProgressDialog;


    /**
     *  显示进度条
     * @param context
     */
    public void showProgress(Context context, String message){
        // Built only once, so the theme, message and context of the first call stick; a later call
        // with another message shows the existing dialog unchanged.
        if(mProgressDialog == null){
            mProgressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.ProgressDialogStyle)// 设置Progress样式的Dialog
                    .setMessage(message)
                    .build();
        }
        // Skips show while the dialog is already visible, so repeated calls do not stack dialogs.
        if(mProgressDialog != null && !mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }
    /**
     *  显示进度条
     * @param context
     */
    public void showProgress(Context context){
        if(mProgressDialog == null){
            mProgressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.ProgressDialogStyle)// 设置Progress样式的Dialog
                    .build();
        }
        if(mProgressDialog != null && !mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }
    /**
     * 取消进度条
     */
    public  void dismissProgress(){
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

}
