/*
 * Shows the bank accounts of a recharge order and highlights the account whose sid matches
 * selectBank. Each account has buttons that copy its card number, account name or branch name to
 * the clipboard. Click listeners are attached once per holder in onCreateViewHolder and look up
 * the row when tapped, while onBindViewHolder only fills the icon, text and selection style.
 * Changing selectBank does not refresh anything by itself; rows restyle when they are next
 * rebound.
 */
package com.example.obs.player.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargeOrderDto;
import com.example.obs.player.databinding.RechargeResultBankItemBinding;

public class RechargeResultBankAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<RechargeResultBankItemBinding>, RechargeOrderDto.BankListBean> {

    private BaseItemOnClickListener<RechargeOrderDto.BankListBean> itemOnClickListener;

    /**
     * Selected account, matched against rows by sid rather than by identity; null means no row is
     * highlighted.
     */
    private RechargeOrderDto.BankListBean selectBank;

    public RechargeOrderDto.BankListBean getSelectBank() {
        return selectBank;
    }

    public BaseItemOnClickListener<RechargeOrderDto.BankListBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<RechargeOrderDto.BankListBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Does not notify the adapter, so the new selection appears only on rows bound afterwards.
     */
    public void setSelectBank(RechargeOrderDto.BankListBean selectBank) {
        this.selectBank = selectBank;
    }

    public RechargeResultBankAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewDataBindingViewHolder<RechargeResultBankItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBindingViewHolder<RechargeResultBankItemBinding> holder = new ViewDataBindingViewHolder<RechargeResultBankItemBinding>(LayoutInflater.from(getContext()).inflate(R.layout.recharge_result_bank_item, parent, false));
        // The position is read with getLayoutPosition at tap time, so a recycled holder copies the
        // account it currently shows, not the one it was created for.
        holder.binding.copyBankNum.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", getDataList().get(holder.getLayoutPosition()).getCardNumber());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        });
        holder.binding.copyBanName.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", getDataList().get(holder.getLayoutPosition()).getRealName());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        });
        holder.binding.copyBankInfo.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", getDataList().get(holder.getLayoutPosition()).getShowSubBankName());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        });
        // Whole-row taps pass the item and its index to itemOnClickListener; with no listener set,
        // the tap is ignored.
        holder.setItemOnClickListener(i -> {
            if (itemOnClickListener != null){
                itemOnClickListener.onItemOnClick(getDataList().get(i),i);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<RechargeResultBankItemBinding> holder, int position) {

        RechargeOrderDto.BankListBean bankListBean = getDataList().get(position);
        GlideUtils.load(bankListBean.getIcon(), holder.binding.bankImg);
        holder.binding.bankName.setText(bankListBean.getShowBankName());
        holder.binding.name.setText(bankListBean.getRealName());
        holder.binding.bankNum.setText(bankListBean.getCardNumber());
        holder.binding.bankInfo.setText(bankListBean.getShowSubBankName());
        // Both branches set the background and icon visibility, so a recycled row never keeps
        // another row's highlight.
        if (selectBank != null && selectBank.getSid().equals(bankListBean.getSid())){
            holder.binding.layoutView.setBackgroundResource(R.drawable.shape_recharge_result_bank_select_bg);
            holder.binding.selectIco.setVisibility(View.VISIBLE);
        }else {
            holder.binding.layoutView.setBackgroundResource(R.drawable.shape_recharge_result_bank_bg);
            holder.binding.selectIco.setVisibility(View.GONE);
        }
    }
}
