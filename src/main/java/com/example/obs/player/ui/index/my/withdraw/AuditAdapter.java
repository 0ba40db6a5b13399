/*
 * Binds each audit row from an AuditBean.ResBean into the item_audit_list layout. Three amounts
 * are shown through FormatUtils.formatMoney, a pass/fail status label is coloured by code, and
 * rows alternate background colours.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.bean.AuditBean;
import com.example.obs.player.databinding.ItemAuditListBinding;

public class AuditAdapter extends BaseQuickBindingAdapter<AuditBean.ResBean, ItemAuditListBinding> {

    public AuditAdapter() {
        super(R.layout.item_audit_list);
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemAuditListBinding> holder, AuditBean.ResBean item, ItemAuditListBinding binding) {
        binding.tvRked.setText(FormatUtils.formatMoney(item.getAt()));
        binding.tvJhed.setText(FormatUtils.formatMoney(item.getAe()));
        binding.tvYjh.setText(FormatUtils.formatMoney(item.getCon()));

        // Only codes 0 ("未通过", not passed) and 1 ("通过", passed) get their own text and colour. Any
        // other value shows "-" in the text_black resource colour.
        switch (item.getIspa()){
            case 0:
                binding.tvZt.setText("未通过");
                binding.tvZt.setTextColor(Color.parseColor("#FC4449"));
                break;
            case 1:
                binding.tvZt.setText("通过");
                binding.tvZt.setTextColor(Color.parseColor("#02C924"));
                break;
            default:
                binding.tvZt.setText("-");
                binding.tvZt.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                break;
        }

        // The stripe comes from the item's position in mData: indexes 0, 2, 4 get the tinted
        // background and 1, 3, 5 get white. Setting both branches explicitly matters because
        // recycled holders keep their old background.
        if(mData.indexOf(item)%2 == 0){
            holder.itemView.setBackgroundColor(Color.parseColor("#F7F9FB"));
        }else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
