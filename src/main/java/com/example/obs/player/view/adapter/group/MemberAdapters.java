/*
 * Shows a list of member rows in the statistical_item layout, one row per MemberEntity.RowsBean
 * held in the base adapter's data list. onCreateViewHolder inflates a row and attaches whatever
 * click listener the adapter holds at that moment. onBindViewHolder fills in avatar, nickname,
 * username, a user-type badge, the CNum text and the rebate percentage. New pages arrive through
 * addListData, which appends to the same list that binding reads.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.databinding.StatisticalItemBinding;

import java.util.List;

public class MemberAdapters extends BaseRecyclerAdapter<ViewDataBindingViewHolder<StatisticalItemBinding>, MemberEntity.RowsBean> {

    private ItemOnClickListener itemOnClickListener;

    public MemberAdapters(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<StatisticalItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.statistical_item, parent, false);
        // The listener is copied into each holder only here, when the holder is created, so
        // setItemOnClickListener must be called before the list first lays out rows; holders
        // created earlier keep the old value.
        ViewDataBindingViewHolder holder = new ViewDataBindingViewHolder(view);
        holder.setItemOnClickListener(itemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<StatisticalItemBinding> holder, int position) {
        // position indexes straight into the base adapter's list, so that list must not shrink
        // between a notify and the bind it triggers.
        MemberEntity.RowsBean rowsBean = getDataList().get(position);//获取数据源
        GlideUtils.load(rowsBean.getHeadPortrait(), holder.binding.listImg);//头像
        holder.binding.name.setText(rowsBean.getNickname());//昵称
        holder.binding.textView46.setText(rowsBean.getUsername());//用户名
        //用户类型 ，1是玩家，2是代理，3是主播，4是家族关联账号
        String userType = rowsBean.getUserType();
        // Java throws NullPointerException when a switch on a String gets null, so userType must
        // be non-null; any value other than "1" to "4" leaves the badge text as the recycled view
        // last had it.
        switch (userType) {
            case "1":
                holder.binding.textView45.setText("玩家");
                holder.binding.textView45.setBackgroundResource(R.drawable.text_background_l);
                break;
            case "2":
                holder.binding.textView45.setText("代理");
                holder.binding.textView45.setBackgroundResource(R.drawable.text_background);
                break;
            // Cases "3" and "4" set only the text, so the badge background stays whatever the view
            // last had.
            case "3":
                holder.binding.textView45.setText("主播");
                break;
            case "4":
                holder.binding.textView45.setText("家族关联帐号");
                break;
        }
        // The three views are made visible again on every bind because holders are reused, and an
        // earlier row may have hidden them.
        holder.binding.textView61.setVisibility(View.VISIBLE);
        holder.binding.textView62.setVisibility(View.VISIBLE);
        holder.binding.textView63.setVisibility(View.VISIBLE);
        // An empty or null CNum hides textView61 and textView63 (GONE), while textView62 stays
        // visible.
        if (rowsBean.getCNum() != null && rowsBean.getCNum().length() != 0) {
            holder.binding.textView61.setText(rowsBean.getCNum());
        } else {
            holder.binding.textView61.setVisibility(View.GONE);
            holder.binding.textView63.setVisibility(View.GONE);
        }
        // Rebates must be a numeric string, because Float.parseFloat throws on null or on other
        // text; the number goes through NumberUtils.fommatTwo and then gets a "%" suffix.
        holder.binding.textView49.setText(NumberUtils.fommatTwo(Float.parseFloat(rowsBean.getRebates()))+"%");

        //如果用户类型是玩家
        if (rowsBean.getUserType().equals("1")){
            // Players override the branch above, so all three views end INVISIBLE even when CNum
            // was empty; for example, a player with no CNum keeps the space of textView61 instead
            // of collapsing it.
            holder.binding.textView61.setVisibility(View.INVISIBLE);
            holder.binding.textView62.setVisibility(View.INVISIBLE);
            holder.binding.textView63.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 添加数据
     */
    public void addListData(List<MemberEntity.RowsBean> list){
        // A null page is ignored. Nothing is notified here, so the caller must refresh the
        // RecyclerView after appending.
        if (list!=null){
            getDataList().addAll(list);
        }
    }

    public ItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    /**
     * This affects only holders created after the call; see onCreateViewHolder.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
