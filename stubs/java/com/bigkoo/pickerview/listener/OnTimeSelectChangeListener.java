// Stand-in for Android-PickerView (com.bigkoo.pickerview): date shown after each wheel change.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
