/*
 * Changes either the login password or the trade password, chosen by the "editType" intent extra
 * that the view model stores. onCreate binds the layout, sets the title and turns the title bar's
 * right text into the submit button. That button validates the three fields, shows a loading toast
 * and observes the LiveData returned by viewModel.modifyPassword. A finished login-password change
 * (success, or failure code "9000") removes every activity, logs out and opens the login screen
 * with the server message, while a trade-password change just finishes. One TextWatcher, shared by
 * all three fields, warns as soon as Chinese characters are typed.
 */
package com.example.obs.player.ui.index.my;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityEditPasswordBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialog;

public class EditPasswordActivity extends PlayerActivity {

    /**
     * Holds the edit type, which the submit handler and the result observer both read again, so it
     * has to be set in onCreate before either can run.
     */
    EditPasswordViewModel viewModel;
    private ActivityEditPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_edit_password);
        viewModel = ViewModelProviders.of(this).get(EditPasswordViewModel.class);
        // A missing extra gives 0, which is handled like any value other than 1 and so edits the
        // trade password.
        viewModel.setEditType(getIntent().getIntExtra("editType",0));
        // editType 1 edits the login password, anything else the trade password
        if (viewModel.getEditType() == 1){
            binding.title.setTitleText("修改登录密码");
        }else{
            binding.title.setTitleText("修改交易密码");
        }
        binding.setViewModel(viewModel);
        // Checks run in a fixed order and stop at the first failure, so each tap shows at most one
        // toast: empty fields, then Chinese characters, then length, then match.
        binding.title.setRightTextListener(v -> {

            // Spaces are stripped before the empty, length and match checks, so " 12 34 " counts
            // as "1234" (length 4), and the stripped values are the ones sent.
            String origPwd = binding.oldPassword.getText().toString().replace(" ","");
            String newPwd = binding.newPassword.getText().toString().replace(" ","");
            String reNewPwd = binding.checkPassword.getText().toString().replace(" ","");

            if(origPwd.length()<1){
                showToast("旧密码不能为空");
                return;
            }
            if(newPwd.length()<1){
                showToast("新密码不能为空");
                return;
            }
            if(reNewPwd.length()<1){
                showToast("请输入确认密码");
                return;
            }

            // The Chinese checks read the raw field text rather than the stripped copies.
            if(CheckUtils.isContainChinese(binding.oldPassword.getText().toString())){
                showToast("原密码不能包含汉字");
                return;
            }

            if(CheckUtils.isContainChinese(binding.newPassword.getText().toString())){
                showToast("新密码不能包含汉字");
                return;
            }

            if(CheckUtils.isContainChinese(binding.checkPassword.getText().toString())){
                showToast("确认密码不能包含汉字");
                return;
            }

            // Login passwords need 6 to 20 characters and trade passwords 4 to 20, counted after
            // stripping spaces; "12345" passes for a trade password but is rejected for login.
            if (viewModel.getEditType() == 1){
                if(newPwd.length()< 6 || newPwd.length()> 20){
                    showToast("密码必须为6~20位");
                    return;
                }
            }else{
                if(newPwd.length()< 4 || newPwd.length()> 20){
                    showToast("密码必须为4~20位");
                    return;
                }
            }


            // The stripped new password and stripped confirmation must match exactly; the old
            // password takes no part in this check.
            if(!newPwd.equals(reNewPwd)){
                showToast("两次密码不一致");
                return;
            }

            // The loading toast stays up until the first non-LOADING response, where
            // cancelLoadToast closes it.
            showLoadToast( "正在修改");

            // Each tap that passes validation starts a new request with its own observer, tied to
            // this activity's lifecycle, and passes all three stripped values.
            viewModel.modifyPassword(origPwd,newPwd,reNewPwd).observe(this, new Observer<WebResponse<String>>() {
                @Override
                public void onChanged(WebResponse<String> stringWebResponse) {

                    // A null emission is ignored and leaves the loading toast showing.
                    if(stringWebResponse == null)
                        return;

                    if(stringWebResponse.getStatus() == Status.LOADING){

                    }else {
                        cancelLoadToast();

                        if (stringWebResponse.getStatus() == Status.SUCCESS) {
                            showToast("修改成功");
                            if (viewModel.getEditType() == 1){
                                // After a login-password change the session ends: every activity
                                // is removed, the stored login is cleared and the login screen
                                // receives the server message under "msg".
                                ActivityManager.removeAllActivity();
                                Bundle bundle = new Bundle();
                                bundle.putString("msg",stringWebResponse.getMessage());
                                UserInfoManager.quitLogin(BaseApplication.getApplication());
                                toLoginActivity(bundle);
                            }else {
                                finish();
                            }

                        } else {
                            // A failure with code "9000" gets the same handling as success, minus
                            // the success toast. Any other failure only shows the server message
                            // and keeps the screen open for another try.
                            if ("9000".equals(stringWebResponse.getCode())) {
                                if (viewModel.getEditType() == 1){
                                    ActivityManager.removeAllActivity();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg",stringWebResponse.getMessage());
                                    UserInfoManager.quitLogin(BaseApplication.getApplication());
                                    toLoginActivity(bundle);
                                }else {
                                    finish();
                                }

                            } else {
                                showToast(stringWebResponse.getMessage());
                            }
                        }

                    }
                }
            });

        });

        // The watcher only shows a toast and neither blocks nor removes the text, so the submit
        // checks still have to reject Chinese characters.
        binding.oldPassword.addTextChangedListener(watcher);
        binding.newPassword.addTextChangedListener(watcher);
        binding.checkPassword.addTextChangedListener(watcher);

        setEditTextInhibitInputSpace( binding.oldPassword);
        setEditTextInhibitInputSpace(binding.newPassword);
        setEditTextInhibitInputSpace( binding.checkPassword);

    }

    TextWatcher watcher = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(CheckUtils.isContainChinese(s.toString())){
                showToast("密码不能包含汉字");
            }
        }
    };

    /**
     * Shows a dialog with only the right button. Confirming dismisses it, removes every activity,
     * clears the login and opens the login screen with no bundle; onCancel only dismisses.
     */
    private void TipDialog(){
        new TipDialog(this)
                .setRightBtText("立即登录")
                .setTitle("密码修改成功")
                .hideLeftBt()
                .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        dialog.dismiss();
                        ActivityManager.removeAllActivity();
                        UserInfoManager.quitLogin(EditPasswordActivity.this);
                        toLoginActivity();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * After 2000 ms, on a Handler bound to the calling thread's looper, clears the login and opens
     * the login screen with an empty bundle; unlike the submit path it removes no activities.
     */
    public void toLogin(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Bundle bundle = new Bundle();
                UserInfoManager.quitLogin(BaseApplication.getApplication());
                toLoginActivity(bundle);
            }
        }, 2000);
    }
}
