// Stand-in for Android-PickerView (no registry serves it): a bottom dialog with a title bar (cancel, title, submit)
// above a row of wheels (the platform's NumberPickers); submit hands the picked values on and closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, pad);
        TextView title = text(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The picker is always a Dialog here. The library instead shows it as an overlay in the
        // activity's decor view unless it is built as a dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private static TextView text(Context context, String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        // This keeps the NumberPicker's number field from taking focus, so entries can't be typed
        // in with a keyboard, just as the library's wheels can't.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void onSubmit(View submitView);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
