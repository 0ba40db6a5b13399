/*
 * Shows the user's bound bank cards in a RecyclerView: bank name, logo, a masked card number, a
 * default-card check mark and an invalid-card marker. The caller supplies the list through setData
 * and a click listener through setItemOnClickListener. Tapping a valid row makes it the only
 * default in that shared list, redraws all rows, then reports the row to the listener. The last
 * row also shows how many more cards can be bound, counted against a limit of five.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.BankManageItemBinding;

import java.util.List;

public class BankManageAdapter extends RecyclerView.Adapter<BankManageAdapter.BanManageHodle> {

    /**
     * Used both to inflate rows and to show the click toasts.
     */
    private Context context;

    public BankManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The click handler rewrites isDefault flags on these same objects. getItemCount treats null
     * as empty, but onBindViewHolder and the click handler index into it directly.
     */
    private List<UserBankListDto.RowsBean> data;

    public List<UserBankListDto.RowsBean> getData() {
        return data;
    }

    public void setData(List<UserBankListDto.RowsBean> data) {
        this.data = data;
    }

    private BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener;

    public BaseItemOnClickListener<UserBankListDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @NonNull
    @Override
    public BanManageHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.bank_manage_item,parent,false);

        return new BanManageHodle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BanManageHodle holder, int position) {

        UserBankListDto.RowsBean bean = data.get(position);

        holder.binding.bankName.setText(bean.getBank());

        // Masks the number. 1234567890123456 becomes "123 **** **** 3456". With 4 to 7 digits only
        // the first three are kept, and with fewer than 4 only the mask is shown.
        StringBuffer buffer = new StringBuffer();
        String num = ""+bean.getCardNumber();

        if (num.length()>=4){
           buffer.append(num,0,3);
        }

        buffer.append(" **** **** ");

        if (num.length()>=8){
         buffer.append(num,num.length()-4,num.length());
        }

        holder.binding.bankNum.setText(buffer);

        if (bean.getIsDefault()==0){
            holder.binding.selectImg.setVisibility(View.GONE);
        }else {
            holder.binding.selectImg.setVisibility(View.VISIBLE);
        }

        // Only the last row shows the hint. With 3 cards the remaining count is 2, and with five
        // or more it is 0. The count is therefore one digit from 0 to 4, so it fits the
        // single-character span set below.
        if (position==data.size()-1){
            holder.binding.bankTip.setVisibility(View.VISIBLE);
            StringBuffer tip = new StringBuffer();
            tip.append("您还可以绑定");

            if (data.size()>=5){
                tip.append("0");
            }else {
                tip.append(5-data.size());
            }
            tip.append("张银行卡");
            SpannableString s = new SpannableString(tip.toString());
            //剩余张数（第7个字符）标红加粗
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2d55")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new TypefaceSpan("default-bold"), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.bankTip.setText(s);
        }else {
            holder.binding.bankTip.setVisibility(View.GONE);
        }

        GlideUtils.load(bean.getBankImgUrl(),holder.binding.bankLogo);

        // Blacklisted rows show the wx marker, and the click handler refuses to make them default.
        if (bean.getIsBlacklist()==1){
            holder.binding.wx.setVisibility(View.VISIBLE);
        }else {
            holder.binding.wx.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    class BanManageHodle extends RecyclerView.ViewHolder{

        BankManageItemBinding binding;

        public BanManageHodle(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Without a listener a tap does nothing, not even the default switch. A
                    // blacklisted row only gets a toast saying an invalid card cannot be switched.
                    if (itemOnClickListener!=null){

                        if (data.get(getLayoutPosition()).getIsBlacklist()==1){
                            Toast.makeText(context,"无效卡不可切换",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Toast.makeText(context,"默认卡切换成功",Toast.LENGTH_SHORT).show();

                        binding.selectImg.setVisibility(View.VISIBLE);

                        // Every flag is cleared before the tapped one is set, so exactly one row
                        // stays default. notifyDataSetChanged rebinds all rows so the old check
                        // mark disappears, and the listener is called last with the updated bean.
                        for (UserBankListDto.RowsBean bean:getData()){
                            bean.setIsDefault(0);
                        }

                        data.get(getLayoutPosition()).setIsDefault(1);

                        notifyDataSetChanged();

                        itemOnClickListener.onItemOnClick(data.get(getLayoutPosition()),getLayoutPosition());

                    }


                }
            });

        }
    }
}
