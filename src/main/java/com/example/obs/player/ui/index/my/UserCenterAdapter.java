/*
 * Binds each SettingItemBean to a user-setting row. The icon, name and click listener come
 * straight from the bean, and the extra view is shown only on the rows named "我的关注" and "联系客服".
 */
package com.example.obs.player.ui.index.my;

import android.view.View;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.bean.customize.SettingItemBean;
import com.example.obs.player.databinding.ItemUserSettingBinding;

public class UserCenterAdapter extends BaseQuickBindingAdapter<SettingItemBean, ItemUserSettingBinding> {

    public UserCenterAdapter() {
        super(R.layout.item_user_setting);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemUserSettingBinding> holder, SettingItemBean settingItemBean, ItemUserSettingBinding binding) {
        // Rows are matched by exact display name. The default branch hides the view again, because
        // a recycled row may still show it from an earlier bind.
        switch (settingItemBean.name) {
            case "我的关注":
            case "联系客服":
                binding.view.setVisibility(View.VISIBLE);
                break;
            default:
                binding.view.setVisibility(View.GONE);
                break;
        }
        binding.imgIcon.setImageResource(settingItemBean.icon);
        binding.tvName.setText(settingItemBean.name);
        holder.itemView.setOnClickListener(settingItemBean.listener);
    }
}
