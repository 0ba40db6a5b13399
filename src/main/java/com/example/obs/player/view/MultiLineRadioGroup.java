/*
 * Keeps RadioButtons found anywhere under this layout mutually exclusive. Each child is searched
 * recursively as it is added, and every RadioButton found is recorded and given a listener. That
 * listener sends a user's check into check, which sets every recorded button and then tells the
 * group listener. The updating flag is shared state that mutes the button listeners while check is
 * changing the buttons itself.
 */
package com.example.obs.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/** A radio group whose RadioButtons may sit in rows (nested layouts): checking one unchecks the others. */
public class MultiLineRadioGroup extends LinearLayout {
    /**
     * Every RadioButton joined so far, in the order found; check walks this list.
     */
    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean updating;

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        join(child);
    }

    /**
     * Recurses through nested layouts, so buttons inside row containers count; only the children a
     * container holds at the moment it is added are visited.
     */
    private void join(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            buttons.add(button);
            button.setOnCheckedChangeListener((b, isChecked) -> {
                // setChecked inside check fires these listeners again; the updating flag stops
                // that from re-entering check, and unchecks are ignored.
                if (isChecked && !updating) {
                    check(b.getId(), true);
                }
            });
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                join(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void check(int id, boolean notify) {
        updating = true;
        for (RadioButton button : buttons) {
            // Only buttons whose id equals id end up checked; an id that matches none unchecks
            // them all.
            button.setChecked(button.getId() == id);
        }
        updating = false;
        if (notify && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    /** Checks the button of id without telling the listener. */
    public void setCheckWithoutNotif(int id) {
        check(id, false);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}
