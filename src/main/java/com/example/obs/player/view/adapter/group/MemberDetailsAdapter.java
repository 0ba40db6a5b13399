/*
 * Binds a member's bet records, each showing the play name, the bet amount and either the draw
 * result or the time left before betting seals. For unopened rows with an end time, the seal
 * moment is compared with the phone clock shifted by the DateTime offset the caller supplies
 * through setDateTime. Only rows whose seal time is still ahead get a MyCountDownTimer, which
 * writes into that row's textView60 and textView65. Timers are kept per row view so that rebinding
 * a recycled view cancels its old countdown before anything else is drawn. setDateTime has to be
 * called before rows bind, because the offset is read only during binding.
 */
package com.example.obs.player.view.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.adapter.BaseRecyclerAdapter;
import com.example.obs.applibrary.view.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;
import com.example.obs.player.databinding.MemberDetailsItemBinding;
import com.example.obs.player.view.MyCountDownTimer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MemberDetailsAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<MemberDetailsItemBinding>,
        MemberDetailsItemEntity.RowsBean> {

    /**
     * Offset in milliseconds that is subtracted from the phone clock before comparing with a row's
     * end time; 0 means the phone clock is used unchanged.
     */
    private long DateTime;

    /**
     * Countdown currently running for each row view.
     */
    private final Map<View, MyCountDownTimer> timers = new HashMap<>();

    public MemberDetailsAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<MemberDetailsItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_details_item, parent, false);
        return new ViewDataBindingViewHolder<MemberDetailsItemBinding>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<MemberDetailsItemBinding> holder, int position) {
        // Cancels the countdown left on this recycled view. Otherwise two timers would write into
        // the same TextViews, one of them for a row that is no longer shown.
        MyCountDownTimer oldTimer = timers.remove(holder.itemView);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        //从数据源里获取数据
        MemberDetailsItemEntity.RowsBean rowsBean = getDataList().get(position);
        //玩法名称
        holder.binding.textView53.setText(rowsBean.getGoodName());
        //下注金额
        holder.binding.betContext.setText(FormatUtils.formatMoney(Float.parseFloat(rowsBean.getPayMoney())));
        //中奖信息
        if (rowsBean.getReMoney() == null || rowsBean.getReMoney().isEmpty()){
            // Without a win amount the whole status block is hidden, and no timer runs because the
            // old one was cancelled above.
            holder.binding.constraintLayout.setVisibility(View.GONE);
        }else {
            holder.binding.constraintLayout.setVisibility(View.VISIBLE);
            // isOpen == 1 marks a drawn bet; any other value is handled as not yet drawn.
            if (rowsBean.getIsOpen() == 1){
                //已开奖
                holder.binding.textView48.setText(rowsBean.getInsertDt());
                holder.binding.textView68.setVisibility(View.GONE);
                holder.binding.textContext.setVisibility(View.GONE);
                //显示开奖信息
                holder.binding.constraintLayout2.setVisibility(View.VISIBLE);
                // reMoney is divided by 100 before display, so "1250" shows as "12.5"; it must
                // parse as a float.
                holder.binding.textView85.setText(String.valueOf(
                        Float.parseFloat(rowsBean.getReMoney())/100));//中奖金额
                holder.binding.textView60.setText("已开奖");
                holder.binding.textView60.setVisibility(View.VISIBLE);
                holder.binding.textView65.setVisibility(View.GONE);
            }else{
                // The label is built from three views, giving "第" + periods + "期".
                holder.binding.textView48.setText("第");
                holder.binding.textView68.setText("期");
                holder.binding.textContext.setText(rowsBean.getPeriods());
                holder.binding.textView68.setVisibility(View.VISIBLE);
                holder.binding.textContext.setVisibility(View.VISIBLE);
                holder.binding.constraintLayout2.setVisibility(View.GONE);//开奖信息
                //需要和服务器时间进行比较
                if (rowsBean.getEndTime()!=null && !rowsBean.getEndTime().isEmpty()){
                    //得到封盘时间
                    long sealTime = DateTimeUtil.strToCalendar(rowsBean.getEndTime(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis();
                    //获取手机时间
                    Calendar calendar = Calendar.getInstance();
                    // Both branches give phone time minus DateTime: with DateTime = -3000 the
                    // clock moves 3 s ahead, and with 3000 it moves 3 s back.
                    if (DateTime < 0) {
                        calendar.setTimeInMillis(calendar.getTimeInMillis() + Math.abs(DateTime));
                    } else {
                        calendar.setTimeInMillis(calendar.getTimeInMillis() - Math.abs(DateTime));
                    }
                    // A seal time equal to or earlier than the adjusted now counts as already
                    // sealed, so no timer is started.
                    if (sealTime<=calendar.getTimeInMillis()){
                        //已经封盘
                        holder.binding.textView60.setText("封盘中");//封盘倒计时
                        holder.binding.textView60.setVisibility(View.VISIBLE);//封盘倒计时
                        holder.binding.textView65.setVisibility(View.GONE);//封盘倒计时
                    }else{
                        holder.binding.textView60.setVisibility(View.VISIBLE);//封盘倒计时
                        holder.binding.textView65.setVisibility(View.VISIBLE);//封盘倒计时
                        holder.binding.textView60.setText("封盘：");//封盘倒计时
                        // Remaining time in milliseconds; for example, a seal time of 12:00:30
                        // against an adjusted now of 12:00:00 gives 30000, counted down in 1000 ms
                        // ticks.
                        long l = sealTime - calendar.getTimeInMillis();
                        //距离封盘的剩余时间倒计时
                        MyCountDownTimer cdTimer = new MyCountDownTimer(l, 1000, "封盘中", false);

                        // The timer writes to the title and value views of this holder only, so it
                        // stays tied to this row view until it is cancelled.
                        cdTimer.setTitleView(holder.binding.textView60);
                        cdTimer.setView(holder.binding.textView65);
                        cdTimer.start();
                        // Recorded so that the next bind of this same view finds and cancels it.
                        timers.put(holder.itemView, cdTimer);
                    }
                }else {
                    //已经封盘
                    holder.binding.textView60.setText("封盘中");//封盘倒计时
                    // A missing or empty end time is shown as already sealed.
                    holder.binding.textView60.setVisibility(View.VISIBLE);//封盘倒计时
                    holder.binding.textView65.setVisibility(View.GONE);//封盘倒计时
                }
            }
        }

    }

    /**
     * 添加数据源
     */
    public void addDataList(MemberDetailsItemEntity entity){
        // entity.getRows() must be non-null. Rows are appended and the whole list is redrawn,
        // which also rebinds visible rows and restarts their timers.
        getDataList().addAll(entity.getRows());
        notifyDataSetChanged();
    }

    public long getDateTime() {
        return DateTime;
    }

    /**
     * Only rows bound after this call use the new offset; running timers keep their original
     * duration.
     */
    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }
}
