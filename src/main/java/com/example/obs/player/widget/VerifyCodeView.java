/*
 * Lays out six bordered text boxes in a row and places a transparent numeric EditText with no
 * cursor on top of them, so taps and typing go to the hidden field. After every edit, the watcher
 * copies each character of the field into its box and then notifies the listener. Reaching six
 * characters calls inputComplete, and dropping below six from a full field calls invalidContent.
 * getEditContent returns the hidden field's text, which is the entered code.
 */
package com.example.obs.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SMS code entry: six boxes showing the digits typed into one hidden input; a full code reports inputComplete(),
 * deleting from a full code reports invalidContent().
 */
public class VerifyCodeView extends FrameLayout {
    private static final int LENGTH = 6;
    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable box = new GradientDrawable();
            // The stroke is 1 dp converted to pixels and truncated; at density 2.75 it is 2 px.
            box.setStroke((int) dp, Color.parseColor("#999999"));
            boxes[i] = new TextView(context);
            boxes[i].setBackground(box);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(Color.parseColor("#333333"));
            boxes[i].setTextSize(20);
            // A width of zero with weight 1 shares the row equally among the six boxes. The height
            // is 44 dp, the same as the input field's, so the two overlap exactly.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * dp), 1);
            lp.setMargins((int) (4 * dp), 0, (int) (4 * dp), 0);
            row.addView(boxes[i], lp);
        }
        addView(row);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six, so a longer pasted number is cut to its first six
        // digits.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stores the length before the edit so afterTextChanged can tell a drop from a
                // full code apart from other edits.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) return;
                // For example, typing the sixth digit gives length 6 and calls inputComplete.
                // Deleting one digit from six gives before 6 and length 5, which calls
                // invalidContent. Deleting again, from 5, calls nothing.
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                } else if (before == LENGTH) {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
