/*
 * Lists invite codes in a RecyclerView inside a bottom sheet; each row shows the code, a role
 * label from its type and its rebate percentage, and the selected code has a tick. The list,
 * selection, view model and listeners are set through setters before the view is created, and
 * onCreateView reads them once. Tapping a row only reports the fragment and the row to
 * OnBankSelectListener, which must dismiss the sheet if wanted. The add button uses the given
 * click handler, and cancel dismisses the sheet.
 */
package com.example.obs.player.view.dialog.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.CodeListItemBinding;
import com.example.obs.player.databinding.DialogCodeListBinding;
import com.example.obs.player.ui.index.my.group.GroupViewModel;

import java.util.List;

/** Bottom sheet to pick one of the user's invite codes (the selected one is ticked) or to add a new one. */
public class ButtonCodeListDialogFragment extends BottomDialogFragment {
    /**
     * Used to build the layout manager and to inflate rows, instead of the fragment's own context.
     */
    private final Context context;
    private List<CodeEntity.RowsBean> bankList;
    private CodeEntity.RowsBean bankSelect;
    private GroupViewModel viewModel;
    private View.OnClickListener addCode;
    private OnBankSelectListener onBankSelectListener;

    public interface OnBankSelectListener {
        void onSelect(ButtonCodeListDialogFragment dialog, CodeEntity.RowsBean item);
    }

    public ButtonCodeListDialogFragment(Context context) {
        this.context = context;
    }

    /** The system makes it again after a rotation or a restored process; its codes and listeners went with the old screen, so it closes. */
    public ButtonCodeListDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    public void setBankList(List<CodeEntity.RowsBean> bankList) {
        this.bankList = bankList;
    }

    public void setBankSelect(CodeEntity.RowsBean bankSelect) {
        this.bankSelect = bankSelect;
    }

    /** Its selected code is ticked when no other is given. */
    public void setViewModel(GroupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setAddCode(View.OnClickListener addCode) {
        this.addCode = addCode;
    }

    public void setOnBankSelectListener(OnBankSelectListener onBankSelectListener) {
        this.onBankSelectListener = onBankSelectListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCodeListBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_code_list, container, false);
        // An explicit bankSelect wins, and viewModel.getSelect() is used only when bankSelect is
        // null and a view model exists. For example, with bankSelect null and a view model set,
        // the model's selection is ticked; with both null, nothing is ticked.
        CodeEntity.RowsBean selected = bankSelect != null || viewModel == null ? bankSelect : viewModel.getSelect();
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.addCode.setOnClickListener(addCode);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RecyclerView.Adapter<ViewDataBindingViewHolder<CodeListItemBinding>>() {
            @NonNull
            @Override
            public ViewDataBindingViewHolder<CodeListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewDataBindingViewHolder<>(LayoutInflater.from(context).inflate(R.layout.code_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<CodeListItemBinding> holder, int position) {
                // bankList is read at bind time, so its size must not change without notifying the
                // adapter.
                CodeEntity.RowsBean item = bankList.get(position);
                holder.binding.inviteCode.setText(item.getInviteCode());
                // Type "1" is labelled 玩家, and every other value, including null, is labelled 代理.
                // For example, type "2" with rebate 5 gives "代理  返点 5%".
                holder.binding.info.setText(("1".equals(item.getType()) ? "玩家" : "代理") + "  返点 " + item.getCRebate() + "%");
                // Rows are matched to the selection by invite code string, not by object identity,
                // so a reloaded list holding a new object with the same code is still ticked.
                boolean isSelected = selected != null && item.getInviteCode().equals(selected.getInviteCode());
                // INVISIBLE, unlike GONE, keeps the tick's space in the row layout.
                holder.binding.selectIco.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    if (onBankSelectListener != null) onBankSelectListener.onSelect(ButtonCodeListDialogFragment.this, item);
                });
            }

            @Override
            public int getItemCount() {
                // A null list shows an empty sheet instead of failing.
                return bankList == null ? 0 : bankList.size();
            }
        });
        return binding.getRoot();
    }
}
