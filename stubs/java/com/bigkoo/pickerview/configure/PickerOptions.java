// Stand-in for Android-PickerView (no registry serves it): what the builders set and the picker views show.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentConfirm = "确定", textContentCancel = "取消", textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF, textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18;
    public int option1;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
