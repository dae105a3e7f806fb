package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * User avatar drawn as a circle, whatever image is loaded into it.
 */
public class RoundUserImageView extends RoundedImageView {

    public RoundUserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
