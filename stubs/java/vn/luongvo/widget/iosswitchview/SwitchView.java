// Stand-in for iosswitchview (vn.luongvo.widget.iosswitchview): not the real library; written from
// this app's callers. An on/off switch: a tap or a drag flips it and tells the listener; setChecked
// from code changes it without telling.
package vn.luongvo.widget.iosswitchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

public class SwitchView extends Switch {

    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        notifyChecked();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag that ends on the other side flips the switch here, without toggle().
        boolean before = isChecked();
        boolean handled = super.onTouchEvent(ev);
        if (isChecked() != before) {
            notifyChecked();
        }
        return handled;
    }

    private void notifyChecked() {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, isChecked());
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView switchView, boolean isChecked);
    }
}
