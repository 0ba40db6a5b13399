/*
 * Shows a centered, non-cancelable dialog with an image code, an input field, a confirm button and
 * a refresh button. The image URL is built by loadCodeImg, which adds a channel id and a
 * timestamp. It stores the URL and loads the image once the image view exists. builderView calls
 * loadCodeImg with the stored URL, so loadCodeImg must have run before builder(); a null URL would
 * fail on contains. Confirming with exactly four characters calls onYes. Any other length shows a
 * toast and asks the listener for a new code.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.player.R;

public class CodeInputDialogBuidel {
    Context context;
    OnCodeListener onCodeListener;
    CenterDialog centerDialog;
    ImageView codeImg;
    /**
     * Holds the last URL built by loadCodeImg, and is read by builderView when the view is
     * inflated.
     */
    String codeImgUrl;
    String title;
    public CodeInputDialogBuidel(Context context) {
        this.context = context;
    }
    public CodeInputDialogBuidel(Context context,String title) {
        this.context = context;
        this.title = title;
    }

    public CodeInputDialogBuidel setOnCodeListener(OnCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
        return this;
    }


    public Dialog builder() {
        centerDialog = new CenterDialog(context, R.style.NotTranslucentDialog);
        centerDialog.setContentView(builderView());
        // Back presses and outside taps do not close it, so the owner must call dismiss() or use
        // the listener.
        centerDialog.setCancelable(false);
        return centerDialog;
    }

    private View builderView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_code_input, null, false);
        final EditText dialog_code_ed = view.findViewById(R.id.dialog_code_ed);
        codeImg = view.findViewById(R.id.dialog_code_img);
        TextView text_yes = view.findViewById(R.id.dialog_code_input_yes);
        TextView text_no = view.findViewById(R.id.dialog_refresh_bt);
        TextView title_tv = view.findViewById(R.id.dialog_code_input_title);
        if(!TextUtils.isEmpty(title)){
            title_tv.setText(title);
        }

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed input must have exactly four characters. For example, " 12a4 "
                // passes, while "123" falls to the else branch, which also requests a fresh image.
                if (dialog_code_ed.getText().toString().trim().length() == 4) {
                    if (onCodeListener != null) {
                        onCodeListener.onYes(dialog_code_ed.getText().toString().trim());
                    }
                } else {
                    Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                    if (onCodeListener != null) {
                        onCodeListener.onRefreshCode();
                    }
                }
            }
        });
        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCodeListener != null) {
                    onCodeListener.onRefreshCode();
                }
            }
        });

        // The allowed characters come from a string resource, so typed keys outside that set are
        // ignored. The reported input type asks the keyboard for a password variation.
        dialog_code_ed.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return getStringData(R.string.login_only_can_input).toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });

        loadCodeImg(codeImgUrl);
        centerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return view;
    }

    private String getStringData(int data) {
        return context.getResources().getString(data);
    }


    public interface OnCodeListener {
        void onYes(String code);

        void onRefreshCode();

    }

    /**
     * Does nothing if builder() has not run yet or the dialog is not showing.
     */
    public void dismiss(){
        if(centerDialog!=null&&centerDialog.isShowing()){
            centerDialog.dismiss();
        }
    }

    /**
     * Example: "x/img" becomes "x/img?comId=<id>&time=<ms>", and "x/img?a=1" becomes
     * "x/img?a=1&comId=<id>&time=<ms>". The timestamp makes each call produce a different URL, so
     * the image is not served from a cache keyed on the URL.
     */
    public CodeInputDialogBuidel loadCodeImg(String codeUrl) {
        String url;
        if (codeUrl.contains("?"))
            url = codeUrl + "&comId=" + AppUtil.getChannelIdUrlEncode();
        else url = codeUrl + "?comId=" + AppUtil.getChannelIdUrlEncode();
        url += ("&time=" + System.currentTimeMillis());
        codeImgUrl = url;

        // Before builder(), codeImg is null, so the URL is only stored for builderView to load
        // later.
        if(codeImg!=null)
        GlideUtils.load(url, codeImg);
        return this;
    }

}
