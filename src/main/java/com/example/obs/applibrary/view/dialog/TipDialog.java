/*
 * A centred yes/no dialog whose texts come from chained setters. The content is built in onCreate,
 * which runs on the first show(). Setters called after that do not change the dialog on screen. A
 * button with a listener leaves closing the dialog to the listener; without a listener, it simply
 * closes the dialog.
 */
package com.example.obs.applibrary.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.obs.applibrary.R;

/** A question with a left (cancel) and a right (yes) button; each button hands the dialog to the listener. */
public class TipDialog extends CenterDialog {
    /**
     * A null button text keeps the layout's own text. The title is set as given, even when null.
     */
    private String title, leftText, rightText;
    private TipOnClickListener listener;

    public interface TipOnClickListener {
        void onYes(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public TipDialog(Context context) {
        super(context, R.style.NotTranslucentDialog);
    }

    public TipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipDialog setLeftBtText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public TipDialog setRightBtText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TipDialog setTipOnClickListener(TipOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first shown, so every setter must be called before show().
        setContentView(R.layout.lib_dialog_tip);
        ((TextView) findViewById(R.id.tip_title)).setText(title);
        TextView left = findViewById(R.id.tip_left), right = findViewById(R.id.tip_right);
        if (leftText != null) left.setText(leftText);
        if (rightText != null) right.setText(rightText);
        // With a listener, the listener gets the dialog and must dismiss it itself.
        left.setOnClickListener(v -> {
            if (listener != null) listener.onCancel(this);
            else dismiss();
        });
        right.setOnClickListener(v -> {
            if (listener != null) listener.onYes(this);
            else dismiss();
        });
    }
}
