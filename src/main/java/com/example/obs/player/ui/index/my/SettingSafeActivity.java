/*
 * Lets the user pick one of four month periods (1, 3, 6 or 12) from a one-column picker and sends
 * the choice to the server through SettingSafeViewModel. The chosen index, 0 to 3, is held in
 * mSelectPosition. onResume reloads it from UserInfoManager, the picker opens on it, and
 * setPositionUi shows it. A pick updates the field at once, but the label and the stored index
 * change only when the request reports SUCCESS.
 */
package com.example.obs.player.ui.index.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivitySettingSafeBinding;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingSafeActivity extends PlayerActivity{

    private ActivitySettingSafeBinding binding;
    private SettingSafeViewModel mViewModel;
    /**
     * Index into the four month options; 2 (six months) applies until onResume loads the stored
     * value.
     */
    private int mSelectPosition = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_safe);
        mViewModel = ViewModelProviders.of(this).get(SettingSafeViewModel.class);

        binding.text2.setOnClickListener(view -> {
            select();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the label matches the last index saved after a SUCCESS
        // response.
        mSelectPosition = UserInfoManager.getSelectMonth(this);
        setPositionUi();
    }

    private void select() {

        // The order must match the index mapping in setPositionUi and
        // SettingSafeViewModel.modifyUserExpireDate: position 0 is 1 month and position 3 is 12
        // months.
        List<String> options2Items = new ArrayList<>(); //可选月数列表
        options2Items.add("1个月");
        options2Items.add("3个月");
        options2Items.add("6个月");
        options2Items.add("12个月");

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                mSelectPosition = options1;
                // Each pick subscribes the shared observer to a new LiveData from the ViewModel,
                // scoped to this activity. For example, picking "12个月" gives options1 = 3, and the
                // request sends "12".
                mViewModel.modifyUserExpireDate(mSelectPosition).observe(SettingSafeActivity.this,observer);
            }

        })
                .setSubmitText("完成")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("日期选择")
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.parseColor("#424242"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1C1C1C"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#888888"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setSelectOptions(mSelectPosition)  //设置默认选中项
                .build();

        optionsPickerView.setPicker(options2Items, null, null);//只用第一级
        optionsPickerView.show();
    }
    Observer<WebResponse<String>> observer = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> response) {
            // LOADING shows a loading toast and waits for the next emission; any other status
            // hides that toast first.
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            } else {
                cancelLoadToast();
            }
            if (response.getStatus() == Status.SUCCESS){
                showToast(response.getMessage());
                setPositionUi();
                // Saved only after SUCCESS, so the next onResume restores this index.
                UserInfoManager.setSelectMonth(SettingSafeActivity.this,mSelectPosition);
            }else {
                showToast(response.getMessage());
            }
        }
    };

    private void setPositionUi() {
        // An index outside 0 to 3 matches no case and leaves the label unchanged.
        switch (mSelectPosition) {
            case 0:
                binding.textView18.setText("1个月");
                break;
            case 1:
                binding.textView18.setText("3个月");
                break;
            case 2:
                binding.textView18.setText("6个月");
                break;
            case 3:
                binding.textView18.setText("12个月");
                break;
        }
    }
}
