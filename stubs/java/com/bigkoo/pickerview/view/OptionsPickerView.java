// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the real library; written from this
// app's callers. Offers up to three linked columns: the second column's choices are those listed under
// the first column's pick, the third's those under the first two.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    fillLinked(0, 0);
                } else if (picker == wheel2) {
                    fillLinked(wheel2.getValue(), 0);
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(value(wheel1), value(wheel2), value(wheel3));
                }
            }
        };
        wheel1 = addWheel(mPickerOptions.cyclic[0]);
        wheel1.setOnValueChangedListener(onChange);
        wheel2 = options2Items == null ? null : addWheel(mPickerOptions.cyclic[1]);
        wheel3 = options3Items == null ? null : addWheel(mPickerOptions.cyclic[2]);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(onChange);
        }
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * This form is private here, but the real view offers it publicly. Callers reach it only
     * through setPicker or the two-index form, which leaves the third column at 0.
     */
    private void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 == null) {
            return;
        }
        setItems(wheel1, options1Items, option1);
        fillLinked(option2, option3);
    }

    /** Refills the second and third columns for what the columns before them show. */
    private void fillLinked(int option2, int option3) {
        int index1 = wheel1.getValue();
        if (wheel2 != null) {
            setItems(wheel2, index1 < options2Items.size() ? options2Items.get(index1) : null, option2);
        }
        if (wheel3 != null) {
            List<List<T>> under1 = index1 < options3Items.size() ? options3Items.get(index1) : null;
            setItems(wheel3, under1 != null && wheel2.getValue() < under1.size() ? under1.get(wheel2.getValue()) : null, option3);
        }
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), getClickView());
        }
    }
}
