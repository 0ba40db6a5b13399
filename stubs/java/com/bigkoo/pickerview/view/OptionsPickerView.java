// Stand-in for Android-PickerView (no registry serves it): picks one entry in up to three linked columns (the second
// column lists the entries of the first column's pick, the third those of the second's) and returns the positions.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refreshColumns());
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheels[0], options1);
        if (options.option1 < wheels[0].getMaxValue() + 1) wheels[0].setValue(options.option1);
        refreshColumns();
    }

    private void refreshColumns() {
        int o1 = wheels[0].getValue();
        fill(wheels[1], options2 != null && o1 < options2.size() ? options2.get(o1) : null);
        int o2 = wheels[1].getValue();
        fill(wheels[2], options3 != null && o1 < options3.size() && o2 < options3.get(o1).size() ? options3.get(o1).get(o2) : null);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int keep = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = text(items.get(i));
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(keep, texts.length - 1));
    }

    /** An entry's text: its getPickerViewText() where it has one, else toString(). */
    private static String text(Object item) {
        // Unlike the library, which uses getPickerViewText only on entries implementing its
        // IPickerViewData interface, this takes any public method of that name found by
        // reflection. If the method can't be reached or it throws, the text falls back to
        // toString.
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(),
                wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getValue() : 0,
                wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : 0, submitView);
    }
}
