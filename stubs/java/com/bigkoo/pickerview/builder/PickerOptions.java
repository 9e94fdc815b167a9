// Stand-in for Android-PickerView (com.bigkoo.pickerview): settings shared by both pickers.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int option1, option2, option3;
    public int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF, textColorCenter = 0xFF2A2A2A, textSizeContent = 18;
    public String titleText = "";
    public boolean isRestoreItem;
    public Calendar date, startDate, endDate;
}
