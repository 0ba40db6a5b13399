/*
 * Stores the title and button label given to the constructor plus an optional listener. builder()
 * then inflates dialog_code_input2 into a new CenterDialog carrying those texts.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

/**
 * A notice with a title, "取消" and one action button (e.g. "联系客服") that closes it and calls dialog02().
 */
public class CodeInput2DialogBuidel {
    Context context;
    String title;
    String btnText;
    OnCodeListener onCodeListener;

    public CodeInput2DialogBuidel(Context context, String title, String btnText) {
        this.context = context;
        this.title = title;
        this.btnText = btnText;
    }

    public CodeInput2DialogBuidel setOnCodeListener(OnCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
        return this;
    }

    /**
     * Each call makes a new dialog and view and reads the texts and listener at that moment, so
     * set the listener before calling it.
     */
    public Dialog builder() {
        CenterDialog centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_code_input2, null, false);
        ((TextView) view.findViewById(R.id.dialog_code_input2_title)).setText(title);
        TextView button = view.findViewById(R.id.dialog_code_input2_bt);
        button.setText(btnText);
        button.setOnClickListener(v -> {
            // The dialog closes before dialog02 runs, and with no listener the button only closes
            // it.
            centerDialog.dismiss();
            if (onCodeListener != null) onCodeListener.dialog02();
        });
        // Cancel closes the dialog without calling the listener.
        view.findViewById(R.id.dialog_code_input2_cancel).setOnClickListener(v -> centerDialog.dismiss());
        centerDialog.setContentView(view);
        return centerDialog;
    }

    public interface OnCodeListener {
        void dialog02();
    }
}
