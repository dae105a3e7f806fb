// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the real library; written from this
// app's callers. Told the indexes picked in each column when the choice is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
