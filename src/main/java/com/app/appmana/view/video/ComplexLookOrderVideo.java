package com.app.appmana.view.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Player of a look order: the video page's player that also tells its screen when a video has
 * played to the end, so the next one of the list can follow.
 */
public class ComplexLookOrderVideo extends ComplexVideo {
    private OnItemLoadFinishListener mOnItemLoadFinishListener;

    public ComplexLookOrderVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ComplexLookOrderVideo(Context context) {
        super(context);
    }

    public ComplexLookOrderVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener onItemLoadFinishListener) {
        this.mOnItemLoadFinishListener = onItemLoadFinishListener;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mOnItemLoadFinishListener != null) {
            mOnItemLoadFinishListener.onLoadFinishClick();
        }
    }

    public interface OnItemLoadFinishListener {
        void onLoadFinishClick();
    }
}
