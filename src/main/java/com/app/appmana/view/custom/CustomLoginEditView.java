package com.app.appmana.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.app.appmana.view.custom.contact.widget.CustomEditText;

/**
 * Input field of the login, register and bind screens: an edit box with a clear button.
 */
public class CustomLoginEditView extends CustomEditText {

    public CustomLoginEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
