// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers. Offers one column of texts and reports the index and text picked.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * setDividerRatio and setTextSize ignore their arguments, unlike the library, where they set the
 * divider width and the wheel's text size.
 */
public class OptionPicker extends WheelPicker {

    private final String[] items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void setDividerRatio(float ratio) {
    }

    public void setTextSize(int textSize) {
    }

    @Override
    protected void makeWheels() {
        wheel = addWheel(Arrays.asList(items), selectedIndex);
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getValue();
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(selectedIndex, items[selectedIndex]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
