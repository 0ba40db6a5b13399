/*
 * Shows a bottom sheet that lists pending bets, lets the user change multiples or delete entries,
 * and places the order through GameOrderDialogViewModel. getInstance packs the order list and ids
 * into arguments. onCreate copies them into the view models and registers for EventBus
 * OrderEvents, and onCreateView binds the list so each change in the order LiveData refreshes the
 * adapter and the totals line. When a goods id is present, subOpenInfo polls the lottery period
 * times and drives a CountDownTimer that writes the time left until 封盘 into the title. onDestroy
 * undoes the EventBus registration, the timer and the pending poll.
 */
package com.example.obs.player.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Resource;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment2;
import com.example.obs.player.R;
import com.example.obs.player.bean.event.OrderEvent;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.DialogPlayerGameOrderBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.UserCenterViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.view.MultiLineRadioGroup;
import com.example.obs.player.view.adapter.GameOrderAdapter;
import com.example.obs.player.view.dialog.CodeInput3DialogBuidel;
import com.example.obs.player.view.dialog.ConfirmRechargeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 底部弹窗 Dialog 订单列表
 */

public class GameOrderDialogFragment extends BottomDialogFragment2 {

    private DialogPlayerGameOrderBinding binding;
    private GameOrderAdapter adapter;

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it is a separate instance
     * from any GameMainViewModel the host activity holds; here it carries only the goods id and
     * the period-time requests.
     */
    private GameMainViewModel mGameMainViewModel;

    private GameOrderDialogViewModel viewModel;
    private UserCenterViewModel mViewModel;

    /**
     * Last OrderEvent received through onOrder; while it is null, a successful order sends no
     * order message.
     */
    private OrderEvent orderEvent;
    private String changePeriods; //改变的期数
    /**
     * Period number from the latest period-time response, inserted into every countdown text; it
     * is null until the first successful response.
     */
    private String mPeriods;    //当前期数
    /**
     * Prefix for the title text, taken in onCreate from the first order's goodName; it stays empty
     * when the order list is empty.
     */
    private String mGoodName = ""; //玩法名称
    private boolean mFirstPeriods = true;

    private CountDownTimer periodsCountDown;
    /**
     * Created only in subOpenInfo, so it stays null when no goods id was passed, which is why
     * onDestroy checks it.
     */
    private Handler handler;

    /**
     * Casts the list to Serializable, so the caller's List implementation has to be serializable
     * or the cast fails; no room, video or goods id is stored, so onCreate reads them as null and
     * the period countdown is never started.
     */
    public static GameOrderDialogFragment getInstance(List<PlayerGameOrderDto> list, int orderType) {
        GameOrderDialogFragment dafDialog = new GameOrderDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderList", (Serializable) list);
        args.putInt("orderType", orderType);
        dafDialog.setArguments(args);
        return dafDialog;
    }

    /**
     * Stores the same arguments plus room, video and goods ids; ArrayList is already Serializable,
     * so no cast is needed, and a non-empty goodsId turns on the period countdown in onCreate.
     */
    public static GameOrderDialogFragment getInstance(ArrayList<PlayerGameOrderDto> list, int orderType
            , String roomid, String videoId,String goodsId) {
        GameOrderDialogFragment dafDialog = new GameOrderDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderList", list);
        args.putInt("orderType", orderType);
        args.putString("roomId", roomid);
        args.putString("videoId", videoId);
        args.putString("goodsId", goodsId);

        dafDialog.setArguments(args);
        return dafDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied into the view models here, before onCreateView adds the order-list
        // observer.
        viewModel = ViewModelProviders.of(this).get(GameOrderDialogViewModel.class);
        //用户中心viewModel
        mViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        viewModel.setOrderList((List<PlayerGameOrderDto>) getArguments().getSerializable("orderList"));
        viewModel.setOrderType(getArguments().getInt("orderType"));
        viewModel.setRoomId(getArguments().getString("roomId"));
        viewModel.setVideoId(getArguments().getString("videoId"));
        // Registered here and unregistered in onDestroy, so onOrder receives OrderEvents for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        LoadUser();
        mViewModel.load();

        mGameMainViewModel = ViewModelProviders.of(this).get(GameMainViewModel.class);
        mGameMainViewModel.setGoodsId(getArguments().getString("goodsId"));

        // TextUtils.isEmpty treats null as empty, so the first getInstance overload, which stores
        // no goodsId, never reaches subOpenInfo.
        if (!TextUtils.isEmpty(mGameMainViewModel.getGoodsId())) {
            subOpenInfo();
        }

        // The size check keeps an empty order list from failing on get(0) when reading the title
        // prefix.
        if(((List<PlayerGameOrderDto>)viewModel.getOrderList().getValue()).size() > 0) {
            mGoodName = ((List<PlayerGameOrderDto>)viewModel.getOrderList().getValue()).get(0).getOrderArr().getGoodName();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_player_game_order, container, false);
        initView();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * Called from onCreate, before binding exists; this works because LiveData delivers to the
     * fragment only once it is started, which happens after onCreateView. LOADING is ignored,
     * SUCCESS with a body shows the balance parsed from getEx() as a double and formatted with 元
     * appended, and any other status shows the message as a toast.
     */
    private void LoadUser() {
        mViewModel.getUser().observe(this, new Observer<Resource<UserCenterEntity>>() {
            @Override
            public void onChanged(Resource<UserCenterEntity> userCenterEntityResource) {
                if (userCenterEntityResource.getStatus() == Status.LOADING) {
                    return;
                } else if (userCenterEntityResource.getStatus() == Status.SUCCESS) {
                    if (userCenterEntityResource.getBody() != null) {
                        double banlance = Double.parseDouble(userCenterEntityResource.getBody().getEx());
                        binding.balance.setText(FormatUtils.formatMoney(banlance) + "元");
                    }

                } else {
                    showToast(userCenterEntityResource.getMessage());
                }
            }
        });
    }

    private void initView() {
        adapter = new GameOrderAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.isAutoMeasureEnabled();
        binding.orderList.setLayoutManager(layoutManager);
        binding.orderList.setAdapter(adapter);
        // Each new order list replaces the adapter data and recomputes the totals line through
        // notifyBottom.
        viewModel.getOrderList().observe(this, playerGameOrderDtos -> {
            adapter.setDataList(playerGameOrderDtos);
            adapter.notifyDataSetChanged();
            notifyBottom();
        });

        binding.close.setOnClickListener(v -> dismiss());

        ClickUtil.clicks(binding.placeAnOrder)
                .throttleFirst(1000L)
                .setOnClickListener(v -> {
                    addOrder();
                });

        // Delete removes the entry in the view model first and then reloads the adapter from the
        // view model's list, so both hold the same items.
        adapter.setmOnDelateOrderListener(new GameOrderAdapter.OnDelateOrderListener() {
            @Override
            public void onDeletePosition(int position) {
                showToast("删除成功");
                viewModel.deletePosition(position);
                adapter.setDataList(viewModel.getOrderList().getValue());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUpdatePosition(int position) {
                // Asks for a number in CodeInput3DialogBuidel and writes it to the same position
                // in both the view model and the adapter, keeping the two copies in step.
                CodeInput3DialogBuidel codeInput3DialogBuidel = new CodeInput3DialogBuidel(getContext());
                codeInput3DialogBuidel.setOnCodeListener(new CodeInput3DialogBuidel.OnCodeListener() {
                    @Override
                    public void dialog02(int input) {
                        viewModel.updatePosition(position,input);
                        adapter.updatePosition(position,input);
                        adapter.notifyDataSetChanged();
                    }
                });
                codeInput3DialogBuidel.builder().show();
            }
        });

        binding.llScrollRadioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                //判断radioButton的id
                switch (checkedId) {
                    case R.id.ll_scroll_02: //2
                        viewModel.updateAll(2);
                        adapter.updateAll(2);
                        break;
                    case R.id.ll_scroll_03: //5
                        viewModel.updateAll(5);
                        adapter.updateAll(5);
                        break;
                    case R.id.ll_scroll_04: //10
                        viewModel.updateAll(10);
                        adapter.updateAll(10);
                        break;
                    case R.id.ll_scroll_05: //20
                        viewModel.updateAll(20);
                        adapter.updateAll(20);
                        break;
                    default: //无
                        viewModel.updateAll(1);
                        adapter.updateAll(1);
                        break;
                }
                adapter.notifyDataSetChanged();
                notifyBottom();
            }
        });

    }

    /**
     * Totals only the products of the first order in the list. The quantity is the sum of
     * getBetNum(), so products with 3 and 4 bets give 7; the money adds
     * FormatUtils.multipleTwoToDouble of each product's pay money and multiple before formatting.
     */
    private void notifyBottom() {

        List<PlayerGameOrderDto> list = viewModel.getOrderList().getValue();
        PlayerGameOrderDto playerGameOrderDto = list.get(0);

        int quantity = 0;
        double orderMoney = 0;

        for (int i = 0; i < playerGameOrderDto.getOrderArr().getProductList().size(); i++) {
            PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = playerGameOrderDto.getOrderArr().getProductList().get(i);
            quantity +=  productListBean.getBetNum();
            orderMoney += FormatUtils.multipleTwoToDouble(productListBean.getPayMoney(),productListBean.getmMultiple());
        }

        binding.quantity.setText(String.valueOf(quantity));
        binding.orderMoney.setText(FormatUtils.formatMoney(orderMoney));
    }


    /**
     * Guards in two steps before submitting: first an absent or empty order list, then a first
     * order that is null or has no orderArr, no product list or an empty product list. Each case
     * shows 订单为空 and returns without calling the view model.
     */
    public void addOrder() {

        if (viewModel.getOrderList().getValue() == null || (viewModel.getOrderList().getValue() != null
                && viewModel.getOrderList().getValue().size() < 1)) {
            showToast("订单为空");
            return;
        }

        if (viewModel.getOrderList().getValue().get(0) == null ||
                (viewModel.getOrderList().getValue().get(0) != null
                        && viewModel.getOrderList().getValue().get(0).getOrderArr() == null) ||
                (viewModel.getOrderList().getValue().get(0) != null
                        && viewModel.getOrderList().getValue().get(0).getOrderArr() != null
                        && viewModel.getOrderList().getValue().get(0).getOrderArr().getProductList() == null) ||
                (viewModel.getOrderList().getValue().get(0) != null
                        && viewModel.getOrderList().getValue().get(0).getOrderArr() != null
                        && viewModel.getOrderList().getValue().get(0).getOrderArr().getProductList() != null
                        && viewModel.getOrderList().getValue().get(0).getOrderArr().getProductList().size() < 1)) {
            showToast("订单为空");
            return;
        }

        // The observer sees LOADING first and shows a loading toast; any later status cancels that
        // toast before the result is handled.
        viewModel.addOrder().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("正在下单...");
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {

                    if (onGameOrderListener != null) {
                        onGameOrderListener.onAddOrderSuccess();
                    }

                    PlayerMessageManager playerMessageManager = PlayerMessageManager.getInstance();
                    Gson gson = new Gson();
                    // The success body is parsed as JSON for its nowTime field, which is split on
                    // a space to keep the time part: a value in the form yyyy-MM-dd HH:mm:ss keeps
                    // HH:mm:ss, and a value without a space gives an empty string.
                    JsonObject jsonObject = gson.fromJson(response.getBody(), JsonObject.class);
                    // The order message goes out only when PlayerMessageManager gave an instance
                    // and an OrderEvent has arrived; it uses the event's game name, amount and
                    // goods id, with Constant.orderJsonStr as payload. The dialog is dismissed
                    // after success in either case.
                    if (playerMessageManager != null && orderEvent != null) {
                        String nowTimeArr[] = jsonObject.get("nowTime").getAsString().split(" ");
                        String nowTime = "";
                        if (nowTimeArr.length > 1) {
                            nowTime = nowTimeArr[1];
                        }
                        playerMessageManager.sendOrder(orderEvent.gameName, orderEvent.amount, nowTime, orderEvent.goodId, Constant.orderJsonStr);
                    }
                    dismiss();
                } else {
                    // Failures are told apart by exact message text: only that balance message
                    // opens the recharge dialog, and any other failure is shown as a toast.
                    if ("余额不足，请充值".equals(response.getMessage())) {
                        showRechargeDialog();
                    } else {
                        showToast(response.getMessage());
                    }
                }

            }
        });
    }

    /**
     * The right button starts RechargeActivity with NEW_TASK; the dialog is shown through the host
     * activity's fragment manager, so getActivity() has to be attached at that moment.
     */
    private void showRechargeDialog() {
        ConfirmRechargeDialog confirmRechargeDialog = new ConfirmRechargeDialog();
        confirmRechargeDialog.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转充值界面
                Intent intent = new Intent(getContext(), RechargeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        confirmRechargeDialog.show(getActivity().getSupportFragmentManager(), "");
    }


    /**
     * Host callback; of its two methods, only onAddOrderSuccess is invoked in this class, right
     * after a successful order and before the order message is sent.
     */
    private OnGameOrderListener onGameOrderListener;

    public OnGameOrderListener getOnGameOrderListener() {
        return onGameOrderListener;
    }

    public void setOnGameOrderListener(OnGameOrderListener onGameOrderListener) {
        this.onGameOrderListener = onGameOrderListener;
    }

    public interface OnGameOrderListener {
        void onClearAllOrder();

        void onAddOrderSuccess();
    }

    @Subscribe
    public void onOrder(OrderEvent event) {
        orderEvent = event;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        cancelPeriodsCountDown();
        // Removes the pending poll so loadLotteryInfoRunnable cannot run after the fragment is
        // gone; the null check covers dialogs without a goods id, where no handler was created.
        if (handler != null) {
            handler.removeCallbacks(loadLotteryInfoRunnable);
        }
        super.onDestroy();
    }

    /**
     * Plain accessor; this class never reads or writes changePeriods anywhere else.
     */
    public String getChangePeriods() {
        return changePeriods;
    }

    public void setChangePeriods(String changePeriods) {
        this.changePeriods = changePeriods;
    }

    /**
     * Writes the title as the play name followed by the given text; it touches binding, so it may
     * only run after onCreateView.
     */
    public void notifyPeriods(String periods) {
        binding.qishu.setText(mGoodName + periods);
    }

    /**
     * Posted by subOpenInfo with a delay; each run asks GameMainViewModel for the lottery period
     * info again.
     */
    private Runnable loadLotteryInfoRunnable = new Runnable() {
        @Override
        public void run() {
            mGameMainViewModel.loadLotteryInfo();
        }
    };


    /**
     * Creates the handler, observes the last lottery period times and then requests them once.
     * Each successful response that carries both a next-period time and a now time schedules the
     * next request and restarts the countdown.
     */
    private void subOpenInfo() {
        handler = new Handler();
        mGameMainViewModel.getLastLotteryHis().observe(this, new Observer<WebResponse<LotteryPeriodsTimeDto>>() {
            @Override
            public void onChanged(WebResponse<LotteryPeriodsTimeDto> lotteryPeriodsTimeDtoWebResponse) {
                if (lotteryPeriodsTimeDtoWebResponse.getStatus() == Status.SUCCESS) {
                    LotteryPeriodsTimeDto lotteryPeriodsTimeDto = lotteryPeriodsTimeDtoWebResponse.getBody();
                    // All times are parsed with the pattern yyyy-MM-dd HH:mm:ss, and the
                    // response's nowTime, not the device clock, is the reference for both the poll
                    // delay and the countdown.
                    Calendar calendarBeginTime = DateTimeUtil.strToCalendar(lotteryPeriodsTimeDto.getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    DateTimeUtil.strToCalendar(lotteryPeriodsTimeDto.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar calendarBeginEndTime = DateTimeUtil.strToCalendar(lotteryPeriodsTimeDto.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar calendarTotalEndTime = DateTimeUtil.strToCalendar(lotteryPeriodsTimeDto.getTotalEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar calendarTotalStartTime = DateTimeUtil.strToCalendar(lotteryPeriodsTimeDto.getTotalStartTime(), "yyyy-MM-dd HH:mm:ss");

                    Calendar calendarNext = DateTimeUtil.strToCalendar(lotteryPeriodsTimeDto.getNextPeriodTime(), "yyyy-MM-dd HH:mm:ss");
                    lotteryPeriodsTimeDto.getNextPeriod();
                    String periods = lotteryPeriodsTimeDto.getPeriod();
                    // Without a next-period time or a now time, nothing is scheduled and the
                    // countdown is left as it is.
                    if (calendarNext == null || calendarBeginTime == null) {
                        return;
                    } else {
                        // The poll delay is the next-period time minus now: now 12:00:00 and next
                        // period 12:03:30 give 210000 ms. A negative difference falls back to
                        // 60000 ms, so polling goes on.
                        long syncTime = calendarNext.getTimeInMillis() - calendarBeginTime.getTimeInMillis();
                        if (syncTime < 0) {
                            syncTime = 60 * 1000;
                        }
                        handler.postDelayed(loadLotteryInfoRunnable, syncTime);
                        mPeriods = periods;
                    }

                    // Past the closing time, a now later than the total end time still calls
                    // startPeriodsCountDown with a negative length, which CountDownTimer finishes
                    // at once, so onFinish shows 封盘中; otherwise the title shows 封盘中 directly.
                    // Before the closing time, the countdown runs for the closing time minus now.
                    if (calendarBeginTime != null && calendarBeginEndTime != null && calendarBeginTime.after(calendarBeginEndTime)) {
                        //已过封盘时间
                        if (calendarTotalEndTime != null && calendarTotalStartTime != null
                                && calendarBeginTime.after(calendarTotalEndTime)) {
                            startPeriodsCountDown(calendarBeginEndTime.getTimeInMillis() - calendarBeginTime.getTimeInMillis());
                        } else {
                            notifyPeriods("距离" + mPeriods + "期    封盘: 封盘中");
                        }
                    } else {
                        //距离封盘
                        if (calendarBeginEndTime != null && calendarBeginTime != null) {
                            startPeriodsCountDown(calendarBeginEndTime.getTimeInMillis() - calendarBeginTime.getTimeInMillis());
                        }
                    }
                }
            }
        });

        mGameMainViewModel.loadLotteryInfo();
    }


    public void startPeriodsCountDown(long syncTime) {
        // Cancels any running timer first so only one timer ever updates the title, then ticks
        // every 1000 ms.
        cancelPeriodsCountDown();
        periodsCountDown = new CountDownTimer(syncTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuffer stringBuffer = new StringBuffer();

                // Hours appear only when non-zero and are padded to two digits below 10; minutes
                // and seconds always take two digits. 3725000 ms gives 01:02:05 and 125000 ms
                // gives 02:05.
                int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
                if (hours < 10) {
                    if (hours != 0) {
                        stringBuffer.append("0");
                        stringBuffer.append(hours);
                        stringBuffer.append(":");
                    }
                } else {
                    stringBuffer.append("" + hours);
                    stringBuffer.append(":");
                }

                int minut = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                if (minut < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(minut);
                    stringBuffer.append(":");
                } else {
                    stringBuffer.append("" + minut);
                    stringBuffer.append(":");
                }

                int second = (int) ((millisUntilFinished % (1000 * 60)) / (1000));
                if (second < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(second);
                } else {
                    stringBuffer.append("" + second);
                }
                notifyPeriods("距离" + mPeriods + "期    封盘: " + stringBuffer.toString());
            }

            @Override
            public void onFinish() {
                // When the time runs out, the title switches to the closed text for the same
                // period.
                notifyPeriods("距离" + mPeriods + "期    封盘: 封盘中");
            }
        }.start();
    }

    /**
     * 取消封盘倒计时
     */
    public void cancelPeriodsCountDown() {
        // Clearing the field after cancel makes a repeated call, from startPeriodsCountDown or
        // onDestroy, do nothing.
        if (periodsCountDown != null) {
            periodsCountDown.cancel();
            periodsCountDown = null;
        }
    }

}
