/*
 * Renders income records as a mixed list in which IncomeListDto elements become day header rows
 * and IncomeListDto.ListBean elements become single record rows. getItemViewType picks type 1 or 2
 * from the runtime class of each element, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the binding and the element to the same pair of types, so the list
 * may hold only these two classes. Clicks on any row go to one optional listener, along with the
 * element and its position. Only the header at position 0 shows the summary block and the date
 * icon.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.IncomeListDto;
import com.example.obs.player.databinding.IncomeItemBinding;
import com.example.obs.player.databinding.IncomeTitleItemBinding;

import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds both header and record objects. It is package-private, so classes in this package can
     * read it directly as well as through getData.
     */
    List<Object> data;
    private IncomeListDto lastIncome;
    private View.OnClickListener dateTimeOnClick;
    private BaseItemOnClickListener itemOnClickListener;

    public IncomeDetailsAdapter(Context context) {
        this.context = context;
    }

    public List<Object> getData() {
        return data;
    }

    public BaseItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * Appends to the existing list, so setData must have supplied a list first for addAll to work
     * on.
     */
    public void appEndData(List<Object> data) {
        if (data != null) {
            this.data.addAll(data);
        } else {
            this.data = data;
        }
    }

    public View.OnClickListener getDateTimeOnClick() {
        return dateTimeOnClick;
    }

    public void setDateTimeOnClick(View.OnClickListener dateTimeOnClick) {
        this.dateTimeOnClick = dateTimeOnClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not an IncomeListDto is treated as a record row (type 2) and is
        // later cast to ListBean.
        if (data.get(position) instanceof IncomeListDto) {
            return 1;
        } else {
            return 2;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewDataBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind returns the generated binding for whichever layout was inflated;
            // onBindViewHolder later casts it according to the view type.
            viewDataBinding = DataBindingUtil.bind(itemView);
            viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOnClickListener != null){
                        // The position is read at click time with getLayoutPosition, so the
                        // reported element matches the row as it is currently laid out.
                        itemOnClickListener.onItemOnClick(getData().get(getLayoutPosition()),getLayoutPosition());
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 1 gets the header layout, matching IncomeTitleItemBinding; every other type gets
        // the record layout, matching IncomeItemBinding.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.income_title_item,
                    parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.income_item, parent, false);
        }
        return new ViewHolder(view);
    }

    public IncomeListDto getLastIncome() {
        return lastIncome;
    }

    public void setLastIncome(IncomeListDto lastIncome) {
        this.lastIncome = lastIncome;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            IncomeTitleItemBinding bind = (IncomeTitleItemBinding) holder.viewDataBinding;
            IncomeListDto incomeListDto = (IncomeListDto) data.get(position);
            bind.textView37.setText(incomeListDto.getDayName());
            // Both totals arrive as strings and pass through FormatUtils.formatMoney before being
            // joined with their labels into one summary line.
            String totalOutMoney = incomeListDto.getTotalOutMoney();
            String format = FormatUtils.formatMoney(totalOutMoney);
            String totalGetMoney = incomeListDto.getTotalGetMoney();
            String format2 = FormatUtils.formatMoney(totalGetMoney);

            bind.textView38.setText("支出: ¥" + format +
                    "    收入: ¥" + format2);

            // The click handler is attached to every header, but only the first row makes the icon
            // visible.
            if (dateTimeOnClick != null) {
                bind.imageView21.setOnClickListener(dateTimeOnClick);
            }
            // Position 0 is the top header: it shows lin1 and the icon and hides topView. Other
            // headers do the reverse, and all three views are set on every bind, so a recycled
            // header never keeps the other state.
            if (position == 0) {
                bind.lin1.setVisibility(View.VISIBLE);
                bind.imageView21.setVisibility(View.VISIBLE);
                bind.topView.setVisibility(View.GONE);
            } else {
                bind.lin1.setVisibility(View.GONE);
                bind.imageView21.setVisibility(View.GONE);
                bind.topView.setVisibility(View.VISIBLE);
            }

            // Also hands the position and item to the layout's data-binding variables, for any
            // expressions the layout defines.
            bind.setPosition(position);
            bind.setItem((IncomeListDto) data.get(position));

        } else {
            IncomeItemBinding bind = (IncomeItemBinding) holder.viewDataBinding;
            IncomeListDto.ListBean listBean = (IncomeListDto.ListBean) data.get(position);
            String format = FormatUtils.formatMoney(listBean.getPayMoney());
            // Positive amounts get the first colour and a plus sign in front of the formatted
            // value. Zero and negative amounts get the second colour and the formatted value with
            // no added sign.
            if (listBean.getPayMoney() > 0) {
                bind.textView41.setTextColor(ContextCompat.getColor(context, R.color.incomeDetailsMoneyColo1));
                bind.textView41.setText("+" + format);
            } else {
                bind.textView41.setTextColor(ContextCompat.getColor(context, R.color.incomeDetailsMoneyColo2));
                bind.textView41.setText(format);
            }
            bind.textView38.setText(listBean.getIncomeContent());
            String incomeType = listBean.getIncomeType();
            StringBuffer stringBuffer = new StringBuffer();
            // Codes "1" through "14" each map to their own bracketed label. Any other code falls
            // to the default, which reuses the label of "8". A null type leaves textView39 empty.
            if (incomeType != null) {
                switch (incomeType) {
                    case "1":
                        stringBuffer.append("[订阅]");
                        break;
                    case "2":
                        stringBuffer.append("[礼物]");
                        break;
                    case "3":
                        stringBuffer.append("[推广佣金]");
                        break;
                    case "4":
                        stringBuffer.append("[提现]");
                        break;
                    case "5":
                        stringBuffer.append("[充值]");
                        break;
                    case "6":
                        stringBuffer.append("[注单]");
                        break;
                    case "7":
                        stringBuffer.append("[中奖]");
                        break;
                    case "8":
                        stringBuffer.append("[其他]");
                        break;
                    case "9":
                        stringBuffer.append("[优惠]");
                        break;
                    case "10":
                        stringBuffer.append("[取消开奖]");
                        break;
                    case "11":
                        stringBuffer.append("[平台转出]");
                        break;
                    case "12":
                        stringBuffer.append("[平台转入]");
                        break;
                    case "13":
                        stringBuffer.append("[活动]");
                        break;
                    case "14":
                        stringBuffer.append("[游戏返点]");
                        break;
                    default:
                        stringBuffer.append("[其他]");
                        break;
                }
            }

            bind.textView39.setText(stringBuffer.toString());
            bind.textView40.setText(listBean.getInsertDt());
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows no rows.
        if (this.data == null) {
            return 0;
        }
        return this.data.size();
    }
}
