/*
 * Shows a "genius plan" list: a header row with three top-ranked users and, below it, one row per
 * plan with a live countdown to its end time. Adapter position 0 is the header, so every plan row
 * reads data index position - 1, and getItemCount adds one for it. Each list holder owns a
 * MyCountDownTimer2 that is restarted on every bind and cancelled in onDestroy through the
 * countDownHolders registry. The follow button records which game the purchase dialog is for, and
 * each running timer forwards its seal text through OnListener only while its row shows that same
 * game.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;
import com.example.obs.player.databinding.NiurenListItemBinding;
import com.example.obs.player.databinding.NiurenTopBinding;
import com.example.obs.player.view.MyCountDownTimer2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NiuRenAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder, GeniusPlanEntity.RowsBean> {
    /**
     * Set to true by onDestroy and passed to setCountDown on every timer started afterwards.
     */
    private boolean isCuntDown = false;
    /**
     * Game name copied from the row whose follow button was last tapped; timers compare their own
     * row's game text with it.
     */
    private String dialogPositionGame = "";//当前dialog的购买的游戏
    /**
     * Clock offset in milliseconds; buttonView subtracts it from the device time before measuring
     * the countdown.
     */
    private long entryTime; //入场时间
    private String mNickname; //昵称
    private List<GeniusMax> listMax; //顶部数据
    /**
     * Every plan-row holder ever created is added here, so onDestroy can cancel every timer,
     * including those on rows scrolled off screen.
     */
    private final List<CountDownViewHolder> countDownHolders = new ArrayList<>();

    //关注
    private BaseItemOnClickListener<GeniusPlanEntity.RowsBean> onFocusOnClickListener;
    //跳转购买dialog
    private BaseItemOnClickListener<GeniusPlanEntity.RowsBean> OnClickDialog;
    //接口
    private OnListener mOnListener;
    private Context context;

    public NiuRenAdapter(Context context, String nickName) {
        super(context);
        this.context = context;
        this.mNickname = nickName;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header at position 0, so an empty data list still yields a single
        // header row.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header and type 2 is a plan row; onCreateViewHolder and onBindViewHolder
        // both branch on these two values.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public ViewDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBindingViewHolder holder;
        View view;
        if (viewType == 1) {
            //如果第一个等于1则返回top头部视图,否则返回list列表数据
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.niuren_top, parent, false);
            holder = new ViewDataBindingViewHolder(view);
        } else {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.niuren_list_item, parent, false);
            holder = new CountDownViewHolder(view);
            // Registered once per created holder; recycled holders are not added again, so the
            // list grows only with the number of distinct views.
            countDownHolders.add((CountDownViewHolder) holder);
        }
        return holder;
    }

    public void addListData(List<GeniusPlanEntity.RowsBean> list) {
        // Appends only when both the new list and the backing list exist, and calls no notify
        // method itself.
        if (list != null) {
            if (getDataList() != null) {
                getDataList().addAll(list);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            // The header stays unbound until setListMax has supplied data.
            if (listMax != null) {
                //绘制顶部视图
                topView(holder);
            }
        } else {
            //绘制列表
            buttonView((CountDownViewHolder) holder, getDataList(), position - 1);
        }
    }

    /**
     * 绘制顶部视图
     *
     * @param holder
     */
    private void topView(ViewDataBindingViewHolder<NiurenTopBinding> holder) {
        // The three arrays are lined up by index, so listMax entry i fills name[i], num[i] and
        // headPortrait[i]; listMax must hold at least three entries.
        TextView[] name = {holder.binding.luckRankName, holder.binding.winRankName, holder.binding.treasureRankName};
        TextView[] num = {holder.binding.luckRankTxt, holder.binding.winRankTxt, holder.binding.winRankTxt2};
        ImageView[] headPortrait = {holder.binding.luckHeadPortrait, holder.binding.winHeadPortrait, holder.binding.treasureHeadPortrait};

        for (int i = 0; i < 3; i++) {
            if (listMax.get(i).getNickname() == null) {
                name[i].setText("");
            } else {
                name[i].setText(listMax.get(i).getNickname().toString());

            }
            // Without a URL the avatar is left as is, so a recycled header may keep the previous
            // image.
            if (listMax.get(i).getHeadPortrait() != null) {
                GlideApp.with(context)
                        .load(listMax.get(i).getHeadPortrait())
                        .apply(new RequestOptions()
                                .transforms(
                                        new CenterCrop(),
                                        new RoundedCorners(UiUtil.dp2px(context, 14))
                                )
                        ).into(headPortrait[i]);
            }
            // A missing value is shown as 0 followed by the value's label.
            if (listMax.get(i).getLuckValue() == null) {
                num[i].setText("0 " + (listMax.get(i).getLuckName()));
            } else {
                num[i].setText(listMax.get(i).getLuckValue() + " " + (listMax.get(i).getLuckName()));
            }
        }
    }

    /**
     * 绘制列表
     *
     * @param viewHolder        控件Ui
     * @param mData             List数据
     * @param mCountDownPostion 列表第几个
     */
    private void buttonView(CountDownViewHolder viewHolder, List<GeniusPlanEntity.RowsBean> mData, int mCountDownPostion) {
        // mCountDownPostion is already header-adjusted by onBindViewHolder.
        GeniusPlanEntity.RowsBean rowsBean = mData.get(mCountDownPostion);
        //头像
        GlideApp.with(context)
                .load(rowsBean.getHeadPortrait())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(context, 24)))
                ).into(viewHolder.binding.headPortrait);

        //头像图标
        GlideApp.with(context)
                .load(rowsBean.getImgUrl())
                .into(viewHolder.binding.level);
        viewHolder.binding.name.setText(rowsBean.getNickname());
        viewHolder.binding.number.setText("场次/" + rowsBean.getTotal() + "中" + rowsBean.getWin());
        // Zero wins or zero games both show 0%, which also keeps the division below from running
        // with a zero total.
        if (rowsBean.getWin() == 0) {
            viewHolder.binding.winRate.setText("胜率/0%");
        } else if (rowsBean.getTotal() == 0) {
            viewHolder.binding.winRate.setText("胜率/0%");
        } else {
            // Percentage before formatting: 3 wins out of 8 games gives 3 * 100 / 8 = 37.5, which
            // is then passed to NumberUtils.fommatTwo.
            viewHolder.binding.winRate.setText("胜率/" + NumberUtils.fommatTwo(((double) (rowsBean.getWin()) * 100 / rowsBean.getTotal())) + "%");
        }
        viewHolder.binding.game.setText(rowsBean.getGoodName());
        viewHolder.binding.mode.setText(rowsBean.getGroupName());
        viewHolder.binding.period.setText(rowsBean.getPeriods());

        //倒计时处理
        //先把后台传过来的时间转成毫秒
        long endTime = DateTimeUtil.stampToTime(rowsBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        //存放处理之后的毫秒
        Calendar cale = Calendar.getInstance();

        // Both branches end up at now minus entryTime: with entryTime = -5000 the adjusted clock
        // is five seconds ahead, and with 5000 it is five seconds behind.
        if (entryTime < 0) {
            //入场时间差小于0则当前时间加上差值
            cale.setTimeInMillis(Calendar.getInstance().getTimeInMillis() + Math.abs(entryTime));
        } else {
            //否则当前时间减去差值
            cale.setTimeInMillis(Calendar.getInstance().getTimeInMillis() - Math.abs(entryTime));
        }

        // Listeners are set on every bind and look the row up by its layout position when clicked,
        // so they stay correct after rows move.
        viewHolder.binding.gtBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OnClickDialog != null) {
                    // Stored before the callback so the timer listener in startCountDown can match
                    // the dialog's game from then on.
                    dialogPositionGame = viewHolder.binding.game.getText().toString();
                    OnClickDialog.onItemOnClick(getDataList().get(viewHolder.getLayoutPosition() - 1), viewHolder.getLayoutPosition() - 1);
                }
            }
        });
        viewHolder.binding.focusBt.setOnClickListener(view -> {
            if (onFocusOnClickListener != null) {
                onFocusOnClickListener.onItemOnClick(getDataList().get(viewHolder.getLayoutPosition() - 1), viewHolder.getLayoutPosition() - 1);
            }
        });

        //结束时间减去处理后的当前时间得到时间间隔
        long countDownTime = endTime - cale.getTimeInMillis();

        //如果时间不大于0,则表示已经结束
        if (countDownTime > 0) {
            // Even with time left, an empty now or end time string shows the row as ended instead
            // of starting a timer.
            if (TextUtils.isEmpty(rowsBean.getNowTime()) || TextUtils.isEmpty(rowsBean.getEndTime())) {
                //取消倒计时
                viewHolder.calcelCountDown();
                viewHolder.binding.time.setBackgroundResource(R.mipmap.niuren_list_item_label);
                viewHolder.binding.time.setText("已结束");
                viewHolder.binding.gtBt.setVisibility(View.GONE);
            } else if (rowsBean.getNickname().equals(mNickname)) {
                // A plan whose nickname matches the current user's starts its timer with isMine
                // true.
                viewHolder.startCountDown(countDownTime, true);
            } else {
                viewHolder.startCountDown(countDownTime, false);
            }
        } else {
            // Ended plans cancel the holder's old timer, show the ended label and hide the follow
            // button.
            viewHolder.calcelCountDown();
            viewHolder.binding.time.setBackgroundResource(R.mipmap.niuren_list_item_label);
            viewHolder.binding.time.setText("已结束");
            viewHolder.binding.gtBt.setVisibility(View.GONE);
        }      //跟单按钮,判断是否是自己,是自己就不显示

        // Runs after the countdown branch, so a user's own plan never shows the follow button
        // whichever branch ran.
        if (rowsBean.getNickname().equals(mNickname)) {
            viewHolder.binding.gtBt.setVisibility(View.GONE);
        }
    }

    /**
     * When invoked for ON_DESTROY, marks the flag for timers started later and cancels every
     * registered timer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        isCuntDown = true;
        for (CountDownViewHolder countDownHolder : countDownHolders) {
            countDownHolder.calcelCountDown();
        }
    }

    public List<GeniusMax> getListMax() {
        return listMax;
    }

    public void setListMax(List<GeniusMax> mListMax) {
        this.listMax = mListMax;
    }

    public long getEntryTime() {
        return entryTime;
    }

    /**
     * Read on every plan-row bind; rows already bound keep their countdown until bound again.
     */
    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public BaseItemOnClickListener<GeniusPlanEntity.RowsBean> getOnFocusOnClickListener() {
        return onFocusOnClickListener;
    }


    public void setOnFocusOnClickListener(BaseItemOnClickListener<GeniusPlanEntity.RowsBean> onFocusOnClickListener) {
        this.onFocusOnClickListener = onFocusOnClickListener;
    }

    public BaseItemOnClickListener<GeniusPlanEntity.RowsBean> getOnClickDialog() {
        return OnClickDialog;
    }

    public void setOnClickDialog(BaseItemOnClickListener<GeniusPlanEntity.RowsBean> onClickDialog) {
        OnClickDialog = onClickDialog;
    }

    //绑定数据control的View
    class CountDownViewHolder extends ViewDataBindingViewHolder<NiurenListItemBinding> {
        //倒计时
        private MyCountDownTimer2 time;

        public CountDownViewHolder(View itemView) {
            super(itemView);
        }

        //cuntDown controller的细节
        public void startCountDown(long countDownTime, boolean isMine) {
            // A bind replaces any timer the holder was already running, so at most one timer
            // drives a given row's views.
            if (time != null) {
                time.cancel();
            }
            time = new MyCountDownTimer2(countDownTime, 1000, "已结束", isMine);
            // The timer writes into the time label and is given the follow button as its title
            // view.
            time.setView(binding.time).setTitleView(binding.gtBt).setCountDown(isCuntDown).start();
            time.setmOnListener(sealText -> {
                //当dialog的购买的游戏和正在倒计时的游戏选项相同的时候发送封盘状态
                if (dialogPositionGame.equals(binding.game.getText().toString())) {
                    mOnListener.setChangePeriods("距离" + binding.period.getText().toString() + "期" + "    封盘: " + sealText);
                }
            });
        }

        //cuntDown controller的细节
        public void calcelCountDown() {
            // Safe to call before any timer was started on this holder.
            if (time != null) {
                time.cancel();
            }
        }
    }

    //数据接口回调
    public interface OnListener {
        void setChangePeriods(String type);
    }

    /**
     * Receives the period and seal text built in startCountDown.
     */
    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

}
