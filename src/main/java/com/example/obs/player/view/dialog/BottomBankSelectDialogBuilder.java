/*
 * Builds a bottom sheet whose bank list lives in this builder. setList replaces that list and
 * refreshes the RecyclerView once builde has created it, so the data may arrive before or after
 * the dialog is built. The selected bank is matched by sid and marked with a tick. A tap makes the
 * tapped bank the selection, then passes the dialog and that bank to the option listener. The
 * pull-to-refresh handler is applied only inside builde, so it must be set first.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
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
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.databinding.DialogBankSelectBinding;
import com.example.obs.player.databinding.DialogBankSelectItemBinding;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler2;

/** Bottom sheet listing the banks a card can be bound at; the list arrives later through setList. */
public class BottomBankSelectDialogBuilder {
    private final Context context;
    /**
     * The adapter reads this list directly and holds no copy; only setList changes it.
     */
    private final List<BankListDto.RowsBean> list = new ArrayList<>();
    private DialogBankSelectBinding binding;
    private Dialog dialog;
    private OptionItemOnClickListener optionItemOnClickListener;
    private PtrDefaultHandler2 ptrDefaultHandler;
    /**
     * Compared by sid, so a bank object from another fetch still marks the matching row.
     */
    private BankListDto.RowsBean selected;

    public BottomBankSelectDialogBuilder(Context context) {
        this.context = context;
    }

    public BottomBankSelectDialogBuilder setOptionItemOnClickListener(OptionItemOnClickListener listener) {
        this.optionItemOnClickListener = listener;
        return this;
    }

    public BottomBankSelectDialogBuilder setPtrDefaultHandler(PtrDefaultHandler2 ptrDefaultHandler) {
        this.ptrDefaultHandler = ptrDefaultHandler;
        return this;
    }

    public BottomBankSelectDialogBuilder setSelected(BankListDto.RowsBean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * Null until builde has run.
     */
    public DialogBankSelectBinding getBinding() {
        return binding;
    }

    public void setList(List<BankListDto.RowsBean> rows) {
        list.clear();
        if (rows != null) list.addAll(rows);
        // Before builde the binding is null, so the rows simply wait in the list for the adapter
        // created later.
        if (binding != null) binding.recycler.getAdapter().notifyDataSetChanged();
    }

    public Dialog builde() {
        dialog = new BottomSheetGridDialog(context);
        // Each builde call makes a new dialog and binding, and setList refreshes only the latest
        // one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bank_select, null, false);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RecyclerView.Adapter<ViewDataBindingViewHolder<DialogBankSelectItemBinding>>() {
            @NonNull
            @Override
            public ViewDataBindingViewHolder<DialogBankSelectItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewDataBindingViewHolder<>(LayoutInflater.from(context).inflate(R.layout.dialog_bank_select_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<DialogBankSelectItemBinding> holder, int position) {
                BankListDto.RowsBean bank = list.get(position);
                holder.binding.bankName.setText(bank.getBankName());
                GlideUtils.load(bank.getBankImgUrl(), holder.binding.bankImg);
                // When a selection exists, every bank's sid must be non-null, because equals is
                // called on it.
                boolean isSelected = selected != null && bank.getSid().equals(selected.getSid());
                holder.binding.selectIco.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                // The tapped bank becomes the selection that later binds use. The listener gets
                // the dialog so it can close it.
                holder.itemView.setOnClickListener(v -> {
                    selected = bank;
                    if (optionItemOnClickListener != null) optionItemOnClickListener.onOptionItemOnClick(dialog, bank);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // Only a handler set before this call is applied.
        if (ptrDefaultHandler != null) binding.ptrLayout.setPtrHandler(ptrDefaultHandler);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /**
     * Called with the dialog and the tapped bank, after selected has already been set to that
     * bank.
     */
    public interface OptionItemOnClickListener {
        void onOptionItemOnClick(Dialog dialog, BankListDto.RowsBean data);
    }
}
