package com.app.appmana.ui.widget.textswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

/**
 * A labelled on/off switch (e.g. the newest / hottest order of a list). A tap or a drag flips it
 * before its listener is told, so isChecked() in the listener is the new state.
 */
public class SwitchView extends Switch {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickCheckedListener(final onClickCheckedListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag that ends on the other side flips the switch without a click, so the listener is
        // told here.
        boolean before = isChecked();
        boolean handled = super.onTouchEvent(ev);
        if (isChecked() != before) {
            callOnClick();
        }
        return handled;
    }

    public interface onClickCheckedListener {
        void onClick();
    }
}
