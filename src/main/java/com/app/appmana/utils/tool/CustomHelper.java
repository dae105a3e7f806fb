package com.app.appmana.utils.tool;

import android.text.InputFilter;
import android.widget.EditText;

public class CustomHelper {

    /**
     * At most maxLength characters can be typed into the field.
     */
    public static void setEditTextLengthLimit(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
