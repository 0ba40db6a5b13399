// Stand-in for Android-PickerView (no registry serves it): the positions picked in the option columns (0 for unused ones).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
