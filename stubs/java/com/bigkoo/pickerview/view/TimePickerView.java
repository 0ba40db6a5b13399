// Stand-in for Android-PickerView (no registry serves it): picks a date/time in the columns setType shows (year,
// month, day, hour, minute, second), within the set range, starting at the set date; hidden columns keep the
// start date's values.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        Calendar initial = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (initial.before(start)) initial = (Calendar) start.clone();
        if (initial.after(end)) initial = (Calendar) end.clone();
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            String label = LABELS[i];
            // Each column here is a platform NumberPicker whose formatter appends the unit to the
            // number, whereas the library draws its own scrolling wheel views.
            wheels[i] = addWheel();
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setFormatter(value -> value + label);
            wheels[i].setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> limitDays());
        }
        limitDays();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** Months and days allowed for the picked year and month. */
    private void limitDays() {
        int year = wheels[0].getValue();
        wheels[1].setMinValue(year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        wheels[1].setMaxValue(year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        int month = wheels[1].getValue();
        int days = date(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        wheels[2].setMinValue(startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        wheels[2].setMaxValue(endMonth ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.timeSelectListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        for (int i = 0; i < 6; i++) picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        options.timeSelectListener.onTimeSelect(picked.getTime(), submitView);
    }
}
