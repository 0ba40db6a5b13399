/*
 * Shows a paged invite-code list. addListData appends each page to the base adapter's list, and
 * every bound row shows the code, a type label and its background, the rebate and the registration
 * count. The click listener is handed to each holder when it is created, so it must be set before
 * rows appear.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.CodeItemBinding;

import java.util.List;

/** The invite-code list: code, type, rebate, registrations and creation time per row. */
public class CodeAdapters extends BaseRecyclerAdapter<ViewDataBindingViewHolder<CodeItemBinding>, CodeEntity.RowsBean> {
    /**
     * Read only in onCreateViewHolder. Holders created before it is set keep the old listener, or
     * none.
     */
    private ItemOnClickListener itemOnClickListener;

    public CodeAdapters(Context context) {
        super(context);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Appends without notifying, so the caller must refresh the view; a null page is ignored.
     */
    public void addListData(List<CodeEntity.RowsBean> list) {
        if (list != null) {
            getDataList().addAll(list);
        }
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<CodeItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBindingViewHolder<CodeItemBinding> holder =
                new ViewDataBindingViewHolder<>(LayoutInflater.from(getContext()).inflate(R.layout.code_item, parent, false));
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<CodeItemBinding> holder, int position) {
        CodeEntity.RowsBean rowsBean = getDataList().get(position);
        holder.binding.inviteCode.setText(rowsBean.getInviteCode());
        // Type "1" shows 玩家 on the text_background_l drawable. Any other value, null included,
        // shows 代理 on text_background.
        holder.binding.type.setText("1".equals(rowsBean.getType()) ? "玩家" : "代理");
        holder.binding.type.setBackgroundResource("1".equals(rowsBean.getType()) ? R.drawable.text_background_l : R.drawable.text_background);
        // The rebate is shown as stored, followed by a percent sign: 5 gives 返点 5%.
        holder.binding.rebate.setText("返点 " + rowsBean.getCRebate() + "%");
        holder.binding.regNum.setText("注册 " + rowsBean.getRegNum() + " 人");
        holder.binding.createTime.setText(rowsBean.getCreateTime());
    }
}
