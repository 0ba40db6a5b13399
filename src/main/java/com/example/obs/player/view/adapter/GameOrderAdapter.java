/*
 * Lists the products of a pending game order as flat rows, one per product, although the data list
 * holds order objects that each own a product list. getItemCount sums those lists, and
 * getItemProduct and getItemOrder map a flat position back to its product and owning order. Each
 * row shows a play label, stake, bet count and multiple, plus delete and edit buttons that forward
 * the position to an OnDelateOrderListener. updateAll and updatePosition edit products of the
 * first order in place, then reset the data list to that order alone.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.PlayerGameOrderItemBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GameOrderAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGameOrderItemBinding>,PlayerGameOrderDto> {

    /**
     * Must be set through setmOnDelateOrderListener before the delete or edit buttons are tapped,
     * because the click handlers call it without a null check.
     */
    private OnDelateOrderListener mOnDelateOrderListener;

    public GameOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Orders whose orderArr or product list is null add nothing, so a list holding only such
        // orders shows no rows.
        if(getDataList()==null||getDataList().size()<1){
            return 0;
        }else{
            List<PlayerGameOrderDto> tmp = getDataList();
            int count =0;
            for (int i=0 ; i<getDataList().size();i++){
                PlayerGameOrderDto item = tmp.get(i);
                if(item.getOrderArr()!=null&&item.getOrderArr().getProductList()!=null)
                    count+=item.getOrderArr().getProductList().size();
            }
            return count;
        }
    }

    @Override
    public ViewDataBindingViewHolder<PlayerGameOrderItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_game_order_item,parent,false);

        return new ViewDataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<PlayerGameOrderItemBinding> holder, final int position) {

        PlayerGameOrderDto.OrderArrBean.ProductListBean item = getItemProduct(position);

        PlayerGameOrderDto.OrderArrBean order = getItemOrder(position);

        holder.binding.name.setText(item.getProductName());

        // Builds the play label joined with '-'. For 时时彩 goods whose father name is 组选三 or 组选六,
        // the good name is dropped and a 选N suffix chosen by Constant.LM_METHOD_CHECK_RADIO is
        // inserted, so 组选三 with radio 2 and group A gives "组选三-选七-A". Any other item gives
        // goodName-fatherName-groupName, skipping empty parts.
        StringBuilder context = new StringBuilder();

        if(!TextUtils.isEmpty(order.getGoodName()) && order.getGoodName().contains("时时彩") && "组选三".equals(item.getFatherName())){
            context.append(item.getFatherName());
            if(context.length()>0)
                context.append("-");
            // Radio values 0 to 5 map onto 选五 through 选十. Any other value adds nothing after the
            // dash already appended.
            switch (Constant.LM_METHOD_CHECK_RADIO){
                case 0:
                    context.append("选五");
                    break;
                case 1:
                    context.append("选六");
                    break;
                case 2:
                    context.append("选七");
                    break;
                case 3:
                    context.append("选八");
                    break;
                case 4:
                    context.append("选九");
                    break;
                case 5:
                    context.append("选十");
                    break;
            }
            if(!TextUtils.isEmpty(item.getGroupName())){
                if(context.length()>0)
                    context.append("-");
                context.append(item.getGroupName());
            }
        }
        else if(!TextUtils.isEmpty(order.getGoodName()) && order.getGoodName().contains("时时彩") && "组选六".equals(item.getFatherName())){
            context.append(item.getFatherName());
            if(context.length()>0)
                context.append("-");
            // Here 0 to 4 map onto 选四 through 选八, so the same radio value yields a suffix one
            // lower than for 组选三.
            switch (Constant.LM_METHOD_CHECK_RADIO){
                case 0:
                    context.append("选四");
                    break;
                case 1:
                    context.append("选五");
                    break;
                case 2:
                    context.append("选六");
                    break;
                case 3:
                    context.append("选七");
                    break;
                case 4:
                    context.append("选八");
                    break;
            }
            if(!TextUtils.isEmpty(item.getGroupName())){
                if(context.length()>0)
                    context.append("-");
                context.append(item.getGroupName());
            }
        }
        else{
            if(!TextUtils.isEmpty(order.getGoodName()))
                context.append(order.getGoodName());
            if(!TextUtils.isEmpty(item.getFatherName())){
                if(context.length()>0)
                    context.append("-");
                context.append(item.getFatherName());
            }
            if(!TextUtils.isEmpty(item.getGroupName())){
                if(context.length()>0)
                    context.append("-");
                context.append(item.getGroupName());
            }
        }
        holder.binding.context.setText(context.toString());

        // The stake text is the formatted pay money, then "x", then the multiple.
        holder.binding.money.setText(FormatUtils.formatMoney(item.getPayMoney())+"x"+item.getmMultiple());
        holder.binding.betTv.setText(""+item.getBetNum());
        holder.binding.beishuTv.setText(""+item.getmMultiple());

        // The position is captured at bind time. Deletion checks only the first order and is
        // forwarded only while that order has more than one product. Otherwise a toast asks that
        // at least one item stay selected.
        holder.binding.deleteCode.setOnClickListener(v->{
            if(getDataList().get(0).getOrderArr()!=null&&getDataList().get(0).getOrderArr().getProductList()!=null){
                if(getDataList().get(0).getOrderArr().getProductList().size()>1){
                    mOnDelateOrderListener.onDeletePosition(position);
                }else{
                    ToastUtils.l("至少选中一项");
                }
            }
        });

        // Editing needs only a non-null product list in the first order, and it forwards the same
        // bound position.
        holder.binding.editContent.setOnClickListener(v->{
            if(getDataList().get(0).getOrderArr()!=null&&getDataList().get(0).getOrderArr().getProductList()!=null){
                mOnDelateOrderListener.onUpdatePosition(position);
            }
        });

    }

    /**
     * Walks the orders in list order, subtracting each product count until the position falls
     * inside one. With orders holding 2 and 3 products, position 3 becomes 1 after the first
     * order, so the second order's product at index 1 is returned. Orders with null lists are
     * skipped, and a position past the total returns null.
     */
    public PlayerGameOrderDto.OrderArrBean.ProductListBean getItemProduct(int position){
        List<PlayerGameOrderDto> tmp = getDataList();
        for (int i = 0;i<getDataList().size();i++){
            PlayerGameOrderDto item = tmp.get(i);
            if(item.getOrderArr()!=null&&item.getOrderArr().getProductList()!=null){
                if(position<item.getOrderArr().getProductList().size()){
                    return item.getOrderArr().getProductList().get(position);
                }
                else{
                    position-=item.getOrderArr().getProductList().size();

                }
            }
        }
        return null;
    }

    /**
     * Uses the same walk as getItemProduct but returns the owning OrderArrBean, so both calls with
     * one position refer to the same order.
     */
    public PlayerGameOrderDto.OrderArrBean getItemOrder(int position){
        List<PlayerGameOrderDto> tmp = getDataList();
        for (int i = 0;i<getDataList().size();i++){
            PlayerGameOrderDto item = tmp.get(i);
            if(item.getOrderArr()!=null&&item.getOrderArr().getProductList()!=null){
                if(position<item.getOrderArr().getProductList().size()){
                    return item.getOrderArr();
                }
                else{
                    position-=item.getOrderArr().getProductList().size();

                }
            }
        }
        return null;
    }

    /**
     * Sets the multiple num on every product of the first order. It then replaces the data list
     * with a new list holding only that order, so any later orders are no longer shown.
     */
    public void updateAll(int num){
        List<PlayerGameOrderDto> tmp = getDataList();
        PlayerGameOrderDto item = tmp.get(0);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> productList= item.getOrderArr().getProductList();
        for (int i = 0;i<productList.size();i++){
            PlayerGameOrderDto.OrderArrBean.ProductListBean product = (PlayerGameOrderDto.OrderArrBean.ProductListBean) item.getOrderArr().getProductList().get(i);
            product.setmMultiple(num);
            item.getOrderArr().getProductList().set(i,product);
        }
        List<PlayerGameOrderDto> arr = new ArrayList<>();
        arr.add(item);
        if(arr.size()>0){
            setDataList(arr);
        }else{
            setDataList(null);
        }
    }

    /**
     * Recomputes one product's pay money as FormatUtils.multiple100 of num times its bet count.
     * The position indexes the first order's product list directly, so it matches the adapter
     * position only for that order's rows. Like updateAll, it keeps only the first order.
     */
    public void updatePosition(int position,int num){
        List<PlayerGameOrderDto> tmp = getDataList();
        PlayerGameOrderDto item = tmp.get(0);
        PlayerGameOrderDto.OrderArrBean.ProductListBean product = (PlayerGameOrderDto.OrderArrBean.ProductListBean) item.getOrderArr().getProductList().get(position);
        product.setPayMoney(FormatUtils.multiple100(num*product.getBetNum()));
        item.getOrderArr().getProductList().set(position,product);
        List<PlayerGameOrderDto> arr = new ArrayList<>();
        arr.add(item);
        if(arr.size()>0){
            setDataList(arr);
        }else{
            setDataList(null);
        }
    }

    public void setmOnDelateOrderListener(OnDelateOrderListener mOnDelateOrderListener){
        this.mOnDelateOrderListener = mOnDelateOrderListener;
    }

    /**
     * Both callbacks receive flat adapter positions: onDeletePosition from the delete button and
     * onUpdatePosition from the edit button.
     */
    public interface OnDelateOrderListener{
        void onDeletePosition(int position);
        void onUpdatePosition(int position);
    }
}
