/*
 * Inflates one EditText that holds the real input, plus the TextViews inside ll_code, which only
 * mirror its characters. The number of boxes comes from ll_code's children. The watcher on the
 * EditText repaints the boxes and then compares the text length with that number to choose between
 * onSucess and onInput. The data-binding adapter writes a bound value into the same EditText, so
 * it goes through the same watcher.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.app.appmana.R;

/**
 * Six-box verification code input. Each typed digit shows in its own box; every change is
 * reported through onInput, and a complete code through onSucess.
 */
public class CustomPhoneCode extends FrameLayout {
    private final EditText etCode;
    private final TextView[] tvCodes;
    private OnInputListener onInputListener;

    public CustomPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_phone_code, this);
        etCode = findViewById(R.id.et_code);
        LinearLayout llCode = findViewById(R.id.ll_code);
        // The number of boxes, and with it the length that counts as complete, is whatever ll_code
        // holds. Every child must be a TextView, or the cast fails.
        tvCodes = new TextView[llCode.getChildCount()];
        for (int i = 0; i < tvCodes.length; i++) {
            tvCodes[i] = (TextView) llCode.getChildAt(i);
        }
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < tvCodes.length; i++) {
                    // Boxes past the typed length are blanked, so deleting a digit empties its
                    // box: with "123", the first three boxes show 1, 2 and 3, and the rest are
                    // blank.
                    tvCodes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onInputListener == null) {
                    return;
                }
                // Only a length equal to the box count is complete. Any other length, shorter or
                // longer, reports onInput.
                if (code.length() == tvCodes.length) {
                    onInputListener.onSucess(code);
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public String getPhoneCode() {
        return etCode.getText().toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Shows the bound code; a code equal to what is typed is left alone, so the write-back from the
     * listener does not loop.
     */
    @BindingAdapter("code")
    public static void getCode(CustomPhoneCode view, String code) {
        // A null code compares as empty, so a null on an empty box is skipped. Any real change
        // goes through setText, which runs the watcher and fires the listener.
        if (!TextUtils.equals(view.getPhoneCode(), code == null ? "" : code)) {
            view.etCode.setText(code);
        }
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
