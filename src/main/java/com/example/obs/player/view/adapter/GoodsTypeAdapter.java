/*
 * Shows goods types as a RecyclerView list with one highlighted row. The caller supplies the list
 * and the selected item. onBindViewHolder compares each row's id with the selection's id to choose
 * highlighted or plain styling. Row clicks from every holder go through one shared listener, which
 * looks the item up by position and forwards it to the optional BaseItemOnClickListener. The
 * setters don't notify the adapter, so callers must refresh it themselves after changing the data
 * or the selection.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.databinding.GoodsTypeListItemBinding;

import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<GoodsTypeListItemBinding>> {
    private Context context;
    private List<GoodsTypeListDto> data;
    private BaseItemOnClickListener<GoodsTypeListDto> baseItemOnClickListener;
    /**
     * Item whose id marks the highlighted row. While it is null, onBindViewHolder leaves the
     * indicator, background and text colour untouched and sets only the name.
     */
    private GoodsTypeListDto select;
    public GoodsTypeAdapter(Context context) {
        this.context = context;
    }

    public GoodsTypeListDto getSelect() {
        return select;
    }

    public void setSelect(GoodsTypeListDto select) {
        this.select = select;
    }

    public List<GoodsTypeListDto> getData() {
        return data;
    }

    public void setData(List<GoodsTypeListDto> data) {
        this.data = data;
    }

    /**
     * Inserts only the first element of the given list at index 1, right after the current first
     * row. Later elements are ignored, and an empty list changes nothing. The stored list must
     * already exist and hold at least one item for index 1 to be valid.
     */
    public void addData(List<GoodsTypeListDto> data){
        if(data.size() >=1){
            this.data.add(1,data.get(0));
        }
    }

    public BaseItemOnClickListener<GoodsTypeListDto> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<GoodsTypeListDto> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    /**
     * One listener shared by every holder. It resolves the clicked position against the current
     * data at click time, so it reports whatever item sits at that position now.
     */
    private ItemOnClickListener itemOnClickListener = new ItemOnClickListener() {
        @Override
        public void onItemOnClick(int position) {
            if(baseItemOnClickListener != null){
                baseItemOnClickListener.onItemOnClick(data.get(position),position);
            }
        }
    };

    @NonNull
    @Override
    public ViewDataBindingViewHolder<GoodsTypeListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_type_list_item,parent,false);
        ViewDataBindingViewHolder<GoodsTypeListItemBinding> viewDataBindingViewHolder = new ViewDataBindingViewHolder<GoodsTypeListItemBinding>(view);
        viewDataBindingViewHolder.setItemOnClickListener(itemOnClickListener);
        return viewDataBindingViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<GoodsTypeListItemBinding> holder,
                                 int position) {
        GoodsTypeListDto item = this.data.get(position);
        if(select != null) {
            // Matched by id with equals, so the selection can be a different object from the list
            // entry as long as the ids agree.
            if (select.getId().equals(item.getId())) {
                holder.binding.selectView.setVisibility(View.VISIBLE);
                holder.binding.typeName.setBackgroundResource(R.color.width);
                holder.binding.typeName.setTextColor(
                        ContextCompat.getColor(context,R.color.txt_color1));
            } else {
                holder.binding.selectView.setVisibility(View.GONE);
                holder.binding.typeName.setBackgroundResource(R.color.transparent);
                holder.binding.typeName.setTextColor(
                        ContextCompat.getColor(context,R.color.txt_color2));
            }
        }
        holder.binding.typeName.setText(item.getTypeName());
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows no rows.
        if(this.data == null){
            return 0;
        }else{
            return this.data.size();
        }
    }
}
