// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the real library; written from this
// app's callers. The settings both builders take. The wheels are drawn with NumberPicker, so the looks of
// the real wheels (text size and colours, divider, line spacing, centred label) are taken and not kept.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions options = new PickerOptions();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** The app's own top bar; with a listener it is handed the bar to wire its buttons. */
    public B setLayoutRes(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return self();
    }

    public B setContentTextSize(int size) {
        return self();
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return self();
    }

    public B isCenterLabel(boolean isCenterLabel) {
        return self();
    }

    public B setDividerColor(int dividerColor) {
        return self();
    }

    public B setTextColorCenter(int textColorCenter) {
        return self();
    }

    public B setTextColorOut(int textColorOut) {
        return self();
    }
}
