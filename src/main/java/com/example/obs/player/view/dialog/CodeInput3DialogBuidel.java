/*
 * Builds a centered dialog that asks for one stake amount from 1 to 100000. The confirm button
 * checks the typed text in three steps (empty, too long, out of range) and shows the same toast on
 * each failure. Only a value that passes all three reaches the listener, after which the dialog
 * closes. builder() must be called before the dialog is shown, because builderView uses the
 * centerDialog field it creates.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class CodeInput3DialogBuidel {
    Context context;
    OnCodeListener onCodeListener;
    CenterDialog centerDialog;

    public CodeInput3DialogBuidel(Context context) {
        this.context = context;
    }

    public CodeInput3DialogBuidel setOnCodeListener(OnCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
        return this;
    }


    /**
     * centerDialog is assigned before builderView runs, because builderView sets the soft-input
     * mode on its window and its click handlers dismiss it.
     */
    public Dialog builder() {
        centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        centerDialog.setContentView(builderView());
        return centerDialog;
    }

    private View builderView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_code_input3, null, false);
        final EditText dialog_code_ed = view.findViewById(R.id.et_input);
        view.findViewById(R.id.clone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_all_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener there is no validation, and the button simply closes the
                // dialog.
                if (onCodeListener != null) {
                    String str = dialog_code_ed.getText().toString();
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(context, "修改单注筹码输入框输入1到100000", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A limit of six characters keeps the value well inside the int range before
                    // parsing. For example, "1000000" (seven characters) is rejected here.
                    if (str.length() > 6) {
                        Toast.makeText(context, "修改单注筹码输入框输入1到100000", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    int iData = Integer.parseInt(str);
                    // Six-character input can still exceed the maximum. For example, "100001"
                    // passes the length check and is rejected here.
                    if (iData < 1 || iData > 100000) {
                        Toast.makeText(context, "修改单注筹码输入框输入1到100000", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    onCodeListener.dialog02(iData);
                }
                // This line is reached only after a valid value has been delivered, or when no
                // listener is set. Failed checks return before it and leave the dialog open.
                centerDialog.dismiss();
            }
        });


        // Asks for the keyboard to be shown when the dialog's window gets focus.
        centerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return view;
    }

    public interface OnCodeListener {
        void dialog02(int iData);

    }

}
