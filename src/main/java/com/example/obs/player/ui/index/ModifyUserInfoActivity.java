/*
 * Edits one user profile field. Callers use toModifyUserInfoActivity to pack the hints, title,
 * field key, initial value and input type into a bundle, and onCreate unpacks them into the view
 * model and the edit box. The title bar's right button strips the spaces from the input, validates
 * it according to the field key, then calls modify and watches the response. On success it updates
 * the stored nickname if that field was edited and closes the screen; on failure it shows the
 * server message.
 */
package com.example.obs.player.ui.index;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CheckUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityModifyUserInfoBinding;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class ModifyUserInfoActivity extends PlayerActivity {

    private ModifyUserInfoViewModel viewModel;
    private ActivityModifyUserInfoBinding binding;

    /**
     * @param activity       跳转activity
     * @param editHint       输入框 hint
     * @param hint           提示文本
     * @param modifyTitle    标题
     * @param modifyKey      调用接口的 键
     * @param defaultVal     输入框 默认值
     * @param inputType      输入框属性
     */
    public static void toModifyUserInfoActivity(PlayerActivity activity, String editHint,
                                                String hint, String modifyTitle, String modifyKey, String defaultVal, int inputType) {
        // These keys must match the ones onCreate reads back.
        Bundle bundle = new Bundle();
        bundle.putString("editHint", editHint);
        bundle.putString("hint", hint);
        bundle.putString("modifyTitle", modifyTitle);
        bundle.putString("modifyKey", modifyKey);
        bundle.putInt("inputType", inputType);
        bundle.putString("defaultVal", defaultVal);
        activity.toActivity(ModifyUserInfoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(ModifyUserInfoViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_user_info);

        viewModel.setEditHint(getIntent().getStringExtra("editHint"));
        viewModel.setHint(getIntent().getStringExtra("hint"));
        viewModel.setModifyTitle(getIntent().getStringExtra("modifyTitle"));
        viewModel.setModifyKey(getIntent().getStringExtra("modifyKey"));
        // Falls back to plain text input only when no inputType extra exists.
        viewModel.setInputType(getIntent().getIntExtra("inputType", InputType.TYPE_CLASS_TEXT));

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // modifyKey must be non-null, because the click handler calls equals on it for every
        // check.
        binding.title.setTitleText(viewModel.getModifyTitle());
        binding.editText.setInputType(viewModel.getInputType());
        binding.editText.setText(getIntent().getStringExtra("defaultVal"));

        // 将光标移动到尾部
        Editable editable = binding.editText.getText();
        // Places the cursor after the default text so typing appends to it.
        Selection.setSelection(editable, editable.length());

        binding.title.setRightTextListener(v -> {
            // All spaces are removed before validation, so "138 0000 0000" is checked and sent as
            // the 11-digit "13800000000".
            String val = binding.editText.getText().toString().replace(" ", "");

            // 电话号码
            if (viewModel.getModifyKey().equals("phone")) {
                // Phone numbers must be all digits and 11 to 20 characters long, inclusive.
                if (!CheckUtils.isInteger(val)) {
                    showToast("内容必须为纯数字");
                    return;
                }
                if (val.length() < 11 || val.length() > 20) {
                    showToast("电话号码长度错误");
                    return;
                }
            }
            // Q Q
            if (viewModel.getModifyKey().equals("qq")) {
                if (TextUtils.isEmpty(val)) {
                    showToast("请输入QQ号");
                    return;
                }

                // After the empty check, the QQ number must be at most 15 characters and all
                // digits.
                if (val.length() < 1 || val.length() > 15) {
                    showToast("QQ号码长度错误");
                    return;
                }

                if (!CheckUtils.isInteger(val)) {
                    showToast("内容必须为纯数字");
                    return;
                }
            }

            // 真实姓名
            if (viewModel.getModifyKey().equals("name")) {
                // The name passes with 1 to 10 characters.
                if(val.length() < 1|| val.length() > 10){
                    showToast("真实姓名应为2~10个字");
                    return;
                }
            }

            //昵称
            if (viewModel.getModifyKey().equals("nickname")) {

                //判断是否含有空格
                if(CheckUtils.containSpace(val)){
                    showToast("昵称不能包含空格");
                    return;
                }

                // A nickname is rejected if it contains any listed word as a substring.
                // String.contains is case-sensitive, so "myadmin" fails but "Admin" passes.
                List<String> stringList=new ArrayList<String>();
                stringList.add("管理");
                stringList.add("员工");
                stringList.add("系统");
                stringList.add("客服");
                stringList.add("admin");
                for (int i=0;i<stringList.size();i++){
                    String word=stringList.get(i);
                    if(val.contains(word)){
                        showToast("非法昵称，请重新输入");
                      return;
                    }
                }
            }

            //微信号码
            if (viewModel.getModifyKey().equals("wechat")) {
                if (TextUtils.isEmpty(val)) {
                    showToast("请输入微信号");
                    return;
                }

                // A WeChat id must be non-empty and at most 25 characters.
                if (val.length() < 1 || val.length() > 25) {
                    showToast("微信账号长度错误");
                    return;
                }

            }
            // Keys other than the five checked above reach here without any validation.
            showLoadToast("正在修改...");
            viewModel.modify(val).observe(this, response -> {

                if (response.getStatus() == Status.LOADING) return;

                // The loading toast is cancelled at the first response that is not LOADING,
                // whether it succeeds or fails.
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {

                    if (viewModel.getModifyKey().equals("nickname")) {
                        // Stores the space-stripped value that was sent, not the raw text in the
                        // edit box.
                        UserInfoManager.setNickName(getContext(), val);
                    }
                    showToast("修改成功");
                    finish();

                } else {
                    showToast(response.getMessage());
                }
            });
        });
    }
}
