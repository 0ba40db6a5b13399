/*
 * Builds the row in code. The left label takes all spare width, which pushes the value to the
 * right end, and both texts are read from the XML attributes at construction; setRightText
 * replaces the value later.
 */
package com.example.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chat.R;

/** A tappable settings row: a label (app:leftText) and the chosen value on the right. */
public class ChatItemView extends LinearLayout {
    private final TextView right;

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 14dp converted to pixels for this screen, e.g. 28px at a density of 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        TextView left = new TextView(context);
        left.setTextColor(Color.parseColor("#333333"));
        right = new TextView(context);
        right.setTextColor(Color.parseColor("#999999"));
        // Width 0 with weight 1 lets the label fill whatever space the value text leaves.
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatItemView);
        left.setText(a.getString(R.styleable.ChatItemView_leftText));
        right.setText(a.getString(R.styleable.ChatItemView_rightText));
        // The TypedArray must be recycled after reading. An attribute absent from the XML gives
        // null, which leaves that text empty.
        a.recycle();
    }

    public void setRightText(String text) {
        right.setText(text);
    }
}
