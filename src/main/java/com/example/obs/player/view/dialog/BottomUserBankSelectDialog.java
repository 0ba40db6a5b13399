/*
 * Lists bank cards in a RecyclerView inside a bottom sheet, using an inline adapter over the list
 * passed to the constructor. Each row shows the card's image, bank name and formatted number. It
 * also marks a blacklisted card and marks the card whose sid equals the selected card's sid.
 * Tapping a row reports that card and its position to the listener and then dismisses the sheet;
 * cancel only dismisses.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.DialogUserBankSelectBinding;
import com.example.obs.player.databinding.UserBankSelectItemBinding;
import com.example.obs.player.global.TextDataUtil;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import java.util.List;

/** Bottom sheet of the user's bank cards; a tap reports the card and closes the sheet. */
public class BottomUserBankSelectDialog extends BottomSheetGridDialog {

    public BottomUserBankSelectDialog(Context context, List<UserBankListDto.RowsBean> list, UserBankListDto.RowsBean selected,
                                      BaseItemOnClickListener<UserBankListDto.RowsBean> listener) {
        super(context);
        DialogUserBankSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_user_bank_select, null, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RecyclerView.Adapter<ViewDataBindingViewHolder<UserBankSelectItemBinding>>() {
            @NonNull
            @Override
            public ViewDataBindingViewHolder<UserBankSelectItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The holder is built from the inflated row view and exposes that row's binding as
                // holder.binding, which onBindViewHolder fills.
                return new ViewDataBindingViewHolder<>(LayoutInflater.from(context).inflate(R.layout.user_bank_select_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<UserBankSelectItemBinding> holder, int position) {
                UserBankListDto.RowsBean bank = list.get(position);
                GlideUtils.load(bank.getBankImgUrl(), holder.binding.bankImg);
                holder.binding.bankName.setText(bank.getBank());
                // Concatenation with an empty string turns the card number into text before
                // TextDataUtil formats it.
                holder.binding.bankNum.setText(TextDataUtil.convertersBankText(bank.getCardNumber() + ""));
                // Only the value 1 counts as blacklisted, and the row stays tappable either way.
                holder.binding.invalid.setVisibility(bank.getIsBlacklist() == 1 ? View.VISIBLE : View.GONE);
                // Cards are matched by sid rather than by object identity, so a selected card
                // taken from another list instance still gets its selection icon. A null selected
                // marks no row.
                boolean isSelected = selected != null && bank.getSid().equals(selected.getSid());
                holder.binding.selectIco.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    // The listener runs before dismiss, and with no listener the tap still closes
                    // the sheet.
                    if (listener != null) listener.onItemOnClick(bank, position);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                // A null list shows an empty sheet, and onBindViewHolder is then never reached.
                return list == null ? 0 : list.size();
            }
        });
        setContentView(binding.getRoot());
    }
}
