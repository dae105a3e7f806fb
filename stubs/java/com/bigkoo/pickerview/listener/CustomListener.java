// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the real library; written from this
// app's callers. Handed the app's own top bar layout, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
