/*
 * Builds and controls one loading dialog whose content is an animated image, keeping its Context
 * only through a weak reference. Setters return the same object for chaining, create builds a
 * fresh Dialog from the theme and the stored cancel flags, and show reuses the current dialog or
 * creates one. cancel and dismiss close the dialog and drop the reference, so the next show builds
 * a new one.
 */
package com.app.appmana.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.app.appmana.R;

import java.lang.ref.WeakReference;

public class MyZLoadingDialog {
    /**
     * Held weakly so this object does not keep the context alive; once the context has been
     * collected, create and createContentView throw a RuntimeException.
     */
    private final WeakReference<Context> mContext;
    private final int mThemeResId;
    private int mLoadingBuilderColor;
    private String mHintText;
    private float mHintTextSize = -1;
    private int mHintTextColor = -1;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    private AnimationDrawable mAnimationDrawable;
    private Dialog mZLoadingDialog;

    public MyZLoadingDialog(Context context, int themeResId) {
        mContext = new WeakReference<Context>(context);
        mThemeResId = themeResId;
    }

    public MyZLoadingDialog(Context context) {
        this(context, R.style.CustomProgressDialog);
    }

    public MyZLoadingDialog setLoadingColor(int loadingColor) {
        mLoadingBuilderColor = loadingColor;

        return this;
    }

    public MyZLoadingDialog setHintText(String hintText) {
        mHintText = hintText;

        return this;
    }

    public MyZLoadingDialog setHintTextSize(float hintTextSize) {
        mHintTextSize = hintTextSize;

        return this;
    }

    public MyZLoadingDialog setHintTextColor(int hintTextColor) {
        mHintTextColor = hintTextColor;

        return this;
    }

    /**
     * The cancel flags are copied into the dialog only by create, so changing them after the
     * dialog exists takes effect on the next create.
     */
    public MyZLoadingDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;

        return this;
    }

    public MyZLoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;

        return this;
    }

    private View createContentView() {
        if (isContextNotExist()) {
            throw new RuntimeException("Context is null...");
        }

        return View.inflate(mContext.get(), R.layout.retrofit_layout_custom_loading, null);
    }


    public Dialog create() {
        if (isContextNotExist()) {
            throw new RuntimeException("Context is null...");
        }
        // Any earlier dialog is cancelled and released first, so this object holds at most one
        // dialog at a time.
        if (mZLoadingDialog != null) {
            this.cancel();
        }

        mZLoadingDialog = new Dialog(mContext.get(), mThemeResId);

        View contextView = createContentView();

        ImageView iv_progress = contextView.findViewById(R.id.iv_progress);
        iv_progress.setImageDrawable(mContext.get().getResources().getDrawable(R.drawable.retrofit_anim_loading));
        // The cast requires retrofit_anim_loading to be an animation-list drawable; the animation
        // is started here, before the dialog is shown.
        mAnimationDrawable = (AnimationDrawable) iv_progress.getDrawable();
        mAnimationDrawable.start();


        mZLoadingDialog.setContentView(contextView);
        mZLoadingDialog.setCancelable(mCancelable);
        mZLoadingDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);

        return mZLoadingDialog;
    }


    /**
     * 显示Dialog
     */
    public void show() {
        // Calling show twice shows the same dialog; after cancel or dismiss it builds a new one
        // with a restarted animation.
        if (mZLoadingDialog != null) {
            mZLoadingDialog.show();
        } else {
            create().show();
        }
    }

    /**
     * 取消
     */
    public void cancel() {
        if (mZLoadingDialog != null) {
            mZLoadingDialog.cancel();
        }

        // The reference is cleared even when no dialog existed, so repeated calls have no further
        // effect.
        mZLoadingDialog = null;
    }

    public void dismiss() {
        if (mZLoadingDialog != null) {
            mZLoadingDialog.dismiss();
        }

        mZLoadingDialog = null;
    }

    private boolean isContextNotExist() {
        if (mContext.get() == null) {
            return true;
        }

        return false;
    }
}
