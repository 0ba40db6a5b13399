/*
 * Builds its children in code rather than from a layout: back text, a title taking the leftover
 * width, right text and a right icon, in that order. It then applies the XML attributes. The title
 * and right text can be changed later, and the icon is exposed as a view so the caller can attach
 * its own click handler.
 */
package com.example.obs.player.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.obs.player.R;

/**
 * A page's title bar: a back button that closes the page (left off with app:showBack="false"), the
 * title (app:titleText), and on the right a text button (app:rightText) and an icon (app:rightIco).
 */
public class TitleBarView extends LinearLayout {
    private final TextView title;
    private final TextView rightText;
    private final ImageView rightIco;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 10dp converted to pixels, used as the padding of every child.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        TextView back = text("返回", pad);
        // Back acts only when the context is an Activity; in any other context the tap does
        // nothing.
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        title = text(null, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        rightText = text(null, pad);
        rightIco = new ImageView(context);
        rightIco.setPadding(pad, pad, pad, pad);
        addView(back);
        // Width 0 with weight 1 lets the title fill the space between the back button and the
        // right-hand views.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightText);
        addView(rightIco);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        title.setText(a.getString(R.styleable.TitleBarView_titleText));
        // Goes through setRightText, so a missing attribute hides the right text.
        setRightText(a.getString(R.styleable.TitleBarView_rightText));
        int ico = a.getResourceId(R.styleable.TitleBarView_rightIco, 0);
        // Back is shown unless showBack is explicitly false.
        back.setVisibility(a.getBoolean(R.styleable.TitleBarView_showBack, true) ? VISIBLE : GONE);
        // The icon id was read into a local, so it can still be used after the TypedArray is
        // recycled here.
        a.recycle();
        // Resource id 0 means no icon was given, so the icon view is hidden and takes no room.
        if (ico != 0) {
            rightIco.setImageResource(ico);
        } else {
            rightIco.setVisibility(GONE);
        }
    }

    private TextView text(String s, int pad) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        // Null or empty text hides the view; anything else shows it.
        rightText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setRightTextListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public View getRightIcoView() {
        return rightIco;
    }
}
