/*
 * Inflates the menu layout as a focusable popup sized to its content, and attaches one click
 * handler to each view id the caller lists. A tap first dismisses the popup and then passes the
 * tapped view to the listener, which can tell the items apart by view id.
 */
package com.example.obs.player.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.obs.player.R;

/** The betting screen's "more" menu; a tap on one of the items (by id) closes it and tells the listener. */
public class GameMorePopupWindow extends PopupWindow {
    private OnItemClickListener onItemClickListener;

    public GameMorePopupWindow(Context context, int[] itemIds) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_game_more, null), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        for (int id : itemIds) {
            getContentView().findViewById(id).setOnClickListener(v -> {
                dismiss();
                if (onItemClickListener != null) {
                    // The listener is read at tap time, so one set after construction still
                    // applies.
                    onItemClickListener.OnItemClick(v);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view);
    }
}
