// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the real library; written from this
// app's callers. Told the indexes each time a column is turned.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
