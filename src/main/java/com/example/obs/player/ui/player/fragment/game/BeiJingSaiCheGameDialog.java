/*
 * Bottom-sheet betting panel for a lottery game. It shows up to three groups of selectable
 * products in grids, a chip amount, the user's balance, the latest draw result and a countdown to
 * the betting close. The view model supplies the game model, lottery history and user info as
 * LiveData, and subscription wires the observers that build the grids, restart the countdown and
 * schedule the next history reload through the handler. Pressing the bet button collects the
 * selected products of the current tab into one order and opens GameOrderDialogFragment to confirm
 * it. The arguments must carry goodsId before onCreate, and binding is only set in onCreateView,
 * so loadModel and the timer callbacks rely on that order.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.dto.LiveLotteryHisDto;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.DialogBeiJingSaiCheBinding;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.util.LotteryUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.game.PlayerProductAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BeiJingSaiCheGameDialog extends BottomDialogFragment implements LifecycleOwner {
    private DialogBeiJingSaiCheBinding binding;
    /**
     * Host callback. Only dialogDissmiss is invoked here, from the back button, without a null
     * check, so a listener must be set before that view is clicked.
     */
    private OnPlyaerGameListener onPlyaerGameListener;
    /**
     * Obtained through ViewModelProviders.of(this), so it is scoped to this fragment rather than
     * to the hosting activity.
     */
    private BeiJingSaiCheGameViewModel viewModel;
    /**
     * Kept so hideLoadingView can cancel the spinner animation that showLoadingView started.
     */
    private Animation loadAnimation;
    /**
     * Last order confirmation dialog opened from the bet button. While it is visible, the
     * countdown and the history observer push period text into it.
     */
    private GameOrderDialogFragment mGameOrderDialogFragment;
    /**
     * Created in onCreate and used to post delayed history reloads. onDestroy removes its pending
     * callbacks and then nulls it.
     */
    private Handler handler;
    /**
     * Reloads lottery history. The history observer posts it with a delay, so the panel refreshes
     * shortly after the next period starts, and each reload's result schedules the following one.
     */
    private Runnable loadLotteryHisRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.loadLotteryHis();
        }
    };

    /**
     * Current period number from the latest successful history response, used in the text sent to
     * the order dialog.
     */
    private String mPeriods;
    /**
     * Holds at most one active timer, because startPeriodsCountDown cancels the previous timer
     * before creating a new one.
     */
    private CountDownTimer periodsCountDown;

    /**
     * Factory that stores only the goods id. roomId and videoId then read as null in onCreate and
     * are passed to the view model that way.
     */
    public static BeiJingSaiCheGameDialog getBeiJingSaiCheGameDialog(String goodsID) {
        BeiJingSaiCheGameDialog dialog = new BeiJingSaiCheGameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsID);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Factory for a panel tied to a room and video. Both ids travel through the view model to the
     * order dialog when a bet is placed.
     */
    public static BeiJingSaiCheGameDialog getBeiJingSaiCheGameDialog(String goodsID, String roomId, String videoId) {
        BeiJingSaiCheGameDialog dialog = new BeiJingSaiCheGameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsID);
        bundle.putString("roomId", roomId);
        bundle.putString("videoId", videoId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BeiJingSaiCheGameViewModel.class);
        // getArguments() is dereferenced without a null check, so the dialog must be built through
        // one of the factories.
        viewModel.setGoodsId(getArguments().getString("goodsId"));
        viewModel.setRoomId(getArguments().getString("roomId"));
        viewModel.setVideoId(getArguments().getString("videoId"));
        // The no-argument Handler binds to the looper of the thread running onCreate, so delayed
        // history reloads run on that thread.
        handler = new Handler();
        setHiddenShadow(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bei_jing_sai_che, container, false);
        // For the one goods id listed, the space2 spacer is hidden, and every other id keeps the
        // layout as inflated. Switching on a String requires a non-null goods id.
        switch (viewModel.getGoodsId()) {
            case "180204113800034":
                binding.space2.setVisibility(View.GONE);
                break;

        }
        // Listeners are attached first and subscription runs last, so every observer it registers
        // can assume the binding fields exist.
        initView();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        subscription();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These three loads deliver their results through LiveData observed in subscription and
        // initView. Both were registered earlier in onCreateView, so the first results are
        // handled.
        viewModel.loadModel();
        viewModel.loadUserSampleInfo();
        viewModel.loadLotteryHis();
    }

    public void refreshAmount() {
        // Public hook for the host to reload user info. The observer registered in initView then
        // posts the resulting user model on EventBus.
        viewModel.loadUserSampleInfo();
    }

    public void initView() {
        binding.changeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlyaerGameListener.dialogDissmiss();
            }
        });
        // The tab buttons only change the game index. The index observer recomputes the selected
        // quantity, and the bet button later uses the index to pick which group to order from.
        binding.menuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setGameIndex(0);
            }
        });
        binding.menuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setGameIndex(1);
            }
        });
        binding.menuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setGameIndex(2);
            }
        });
        // The chip amount text and the chip icon both open the same chip picker.
        binding.pokerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPokerDialog();
            }
        });
        binding.imageView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPokerDialog();
            }
        });

        // Checks run in this order: a zero chip amount, the closed state shown by the countdown
        // text, then a successful load of both the game model and the lottery history. Any failure
        // returns without opening an order.
        binding.touzhuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(binding.pokerTxt.getText().toString().trim())) {
                    showToast("下单金额不能为0");
                    return;
                }
                // The text is compared after trim, so the leading-space " 封盘中" set elsewhere also
                // matches. "封盘" is the text set just before a countdown starts, and it blocks bets
                // until the first tick replaces it.
                if ("封盘中".equals(binding.countDownText.getText().toString().trim()) || "封盘".equals(binding.countDownText.getText().toString().trim())) {
                    showToast("封盘中不能投注!");
                    return;
                }
                if (viewModel.getData().getValue() == null || viewModel.getData().getValue().getStatus() != Status.SUCCESS) {
                    return;
                }

                if (viewModel.getLotteryHis().getValue() == null || viewModel.getLotteryHis().getValue().getStatus() != Status.SUCCESS) {
                    return;
                }

                PlayerGameBeiJingSaiCheDto dto = viewModel.getData().getValue().getBody();
                // The group is chosen by the current tab index, so the order only contains
                // selections from the visible tab. The index must be below the group list size.
                PlayerGameBeiJingSaiCheDto.GroupListBean groupListBean = dto.getGroupList().get(viewModel.getGameIndex().getValue());
                PlayerGameOrderDto orderDto = new PlayerGameOrderDto();
                PlayerGameOrderDto.OrderArrBean orderArrBean = new PlayerGameOrderDto.OrderArrBean();
                orderDto.setOrderArr(orderArrBean);
                orderArrBean.setGoodId(dto.getGoodsModel().getGoodsId());
                orderArrBean.setGoodName(dto.getGoodsModel().getGoodsName());
                orderArrBean.setGroupId(groupListBean.getFatherId());
                // The period is taken from the latest lottery history, not from the game model.
                orderArrBean.setPeriods(viewModel.getLotteryHis().getValue().getBody().getGoodModel().getPeriod());
                List<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> products = groupListBean.getProducts();
                // A missing or empty product list gets the same message as having nothing
                // selected.
                if (products == null || products.size() < 1) {
                    showToast("请至少选择一项");
                    return;
                }
                List<PlayerGameOrderDto.OrderArrBean.ProductListBean> productListBeans = new ArrayList<>();
                for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean p : groupListBean.getProducts()) {
                    if (p.isSelected()) {
                        PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                        productListBean.setFatherName(groupListBean.getFatherName());
                        productListBean.setGroupName(p.getGroupName());
                        productListBean.setOdds(p.getOdds());
                        // Each selected product gets the chip amount times 100, truncated to int;
                        // for example, a chip of 5 becomes 500. Every selection is one bet at that
                        // amount.
                        productListBean.setPayMoney((int) (viewModel.getPokerChip().getValue().getPokerChipNum() * 100));
                        productListBean.setProductContent(p.getProductContent());
                        productListBean.setProductId(p.getProductId());
                        productListBean.setProductName(p.getProductName());
                        productListBean.setBetNum(1);
                        productListBeans.add(productListBean);
                    }
                }

                // Products exist, but none of them is selected.
                if (productListBeans.size() < 1) {
                    showToast("请至少选择一项");
                    return;
                }
                orderArrBean.setProductList(productListBeans);
                ArrayList<PlayerGameOrderDto> objects = new ArrayList<>();
                objects.add(orderDto);
                // One order object wraps all the selections and is passed with the room and video
                // ids that came from the arguments.
                mGameOrderDialogFragment = GameOrderDialogFragment.getInstance(objects, 2, viewModel.getRoomId(), viewModel.getVideoId(), "");
                mGameOrderDialogFragment.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
                    @Override
                    public void onAddOrderSuccess() {
                        Toast toast = Toast.makeText(getContext(), "下单成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // Reloads user info so the balance refreshes after the order. The initView
                        // observer also posts the new user model on EventBus.
                        viewModel.loadUserSampleInfo();
                    }

                    @Override
                    public void onClearAllOrder() {
                        // Clears the selections in the view model's data, then redraws all three
                        // grids so the cleared state shows.
                        viewModel.clearAllProductSelectState();
                        binding.gameOne.getAdapter().notifyDataSetChanged();
                        binding.gameTwo.getAdapter().notifyDataSetChanged();
                        binding.gameThree.getAdapter().notifyDataSetChanged();
                    }
                });
                mGameOrderDialogFragment.show(getFragmentManager(), "");
            }
        });

        // Three separate views each open RechargeActivity with a plain intent.
        binding.imageView35.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            getContext().startActivity(intent);
        });

        binding.balance.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            getContext().startActivity(intent);
        });

        binding.balance2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RechargeActivity.class);
            getContext().startActivity(intent);
        });

        // Each successful user info load is posted on the default EventBus as the user model, for
        // any subscribers to that type.
        viewModel.getUserSampleInfo().observe(this, resourceResponse -> {
            if (resourceResponse.isSuccess()) {
                EventBus.getDefault().post(resourceResponse.getBody().getUserModel());
            }
        });
    }


    /**
     * The current chip's id preselects the picker. When no chip is chosen yet, -1 is passed.
     */
    private void showPokerDialog() {
        int id = -1;
        if (viewModel.getPokerChip().getValue() != null) {
            id = viewModel.getPokerChip().getValue().getId();
        }
        PokerChipSelectDialogFragment chipSelectDialogFragment = PokerChipSelectDialogFragment.getInstantiation(id);
        chipSelectDialogFragment.setOnItemSelectListener(new PokerChipSelectDialogFragment.onItemSelectListener() {
            @Override
            public void onSelectPokerChip(DialogFragment dialog, PlayerPokerChipEntity pokerChip) {
                // Stores the chosen chip in the view model, where the bet button reads its amount.
                viewModel.setPokerChip(pokerChip);
            }

            @Override
            public void onDismiss() {
            }
        });
        chipSelectDialogFragment.show(getFragmentManager(), "sdaf");
    }

    /**
     * The running timer is always cancelled first, so two timers never write to countDownText at
     * once. The new timer ticks every second until millisInFuture runs out.
     */
    public void startPeriodsCountDown(long millisInFuture) {
        cancelPeriodsCountDown();
        periodsCountDown = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Builds text such as 01时02分05秒. Hours appear only when at least one full hour is
                // left, while minutes and seconds are always padded to two digits.
                StringBuffer buffer = new StringBuffer();
                // With 3,725,000 ms left: 3725000 / 60000 / 60 = 1, shown as 01时.
                int hour = (int) (millisUntilFinished / (1000 * 60) / 60);
                if (hour > 0) {
                    if (hour < 10) {
                        buffer.append("0");
                    }
                    buffer.append(hour + "时");
                }
                // Same example: 3725000 % 3600000 = 125000, and 125000 / 60000 = 2, shown as 02分.
                int minute = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                if (minute < 10) {
                    buffer.append("0");
                }
                buffer.append(minute + "分");


                // Same example: 3725000 % 60000 = 5000, and 5000 / 1000 = 5, shown as 05秒, giving
                // 01时02分05秒.
                int second = (int) ((millisUntilFinished % (1000 * 60)) / (1000));
                if (second < 10) {
                    buffer.append("0");
                }
                buffer.append(second + "秒");
                binding.countDownText.setText(buffer.toString());
                // While the order dialog is open, it mirrors the countdown with the current period
                // in front.
                if (mGameOrderDialogFragment != null && mGameOrderDialogFragment.isVisible()) {
                    mGameOrderDialogFragment.notifyPeriods("距离" + mPeriods + "期    封盘: " + buffer.toString());
                }
            }

            @Override
            public void onFinish() {
                // The bet button trims this text before comparing it, so from now on bets are
                // refused as closed.
                binding.countDownText.setText(" 封盘中");
                if (mGameOrderDialogFragment != null && mGameOrderDialogFragment.isVisible()) {
                    mGameOrderDialogFragment.notifyPeriods("距离" + mPeriods + "期    封盘: " + "封盘中");
                }
            }
        };
        periodsCountDown.start();
    }

    public void cancelPeriodsCountDown() {
        // Does nothing when no timer exists. The field is nulled, so a repeated call is a no-op.
        if (periodsCountDown != null) {
            periodsCountDown.cancel();
            periodsCountDown = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Public hook to reload lottery history on demand. The result goes through the same observer
     * as the timed reloads, which also posts another delayed reload.
     */
    public void notifyHistory() {
        viewModel.loadLotteryHis();
    }

    /**
     * Fills up to three tabs from the first three groups. Each present group sets its tab title
     * and gets a grid adapter sharing productItemOnClickListener, and a missing second or third
     * group hides its grid. A null or empty group list leaves every grid as it is.
     */
    public void loadModel(PlayerGameBeiJingSaiCheDto data) {
        if (data == null) {
            return;
        }
        if (data.getGroupList() != null && data.getGroupList().size() > 0) {
            List<PlayerGameBeiJingSaiCheDto.GroupListBean> groupList = data.getGroupList();
            if (groupList.get(0) != null) {
                PlayerGameBeiJingSaiCheDto.GroupListBean groupListBean = data.getGroupList().get(0);
                binding.menuOne.setText(groupListBean.getFatherName());
                PlayerProductAdapter adapter = new PlayerProductAdapter(getContext());
                adapter.setBaseItemOnClickListener(productItemOnClickListener);
                adapter.setDataList(groupListBean.getProducts());
                GridLayoutManager gridLayoutManager = null;
                // The column cap depends on the group id: 3 for the listed ids and 5 otherwise. It
                // is lowered to the product count when there are fewer products, and an empty
                // group falls back to the cap. For example, 2 products under a listed id give 2
                // columns, and 12 products under another id give 5.
                switch (groupListBean.getFatherId()) {
                    case "201903121535001":
                    case "201903121552001":
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(3, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 3));
                        break;
                    default:
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(5, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 5));
                        break;
                }
                binding.gameOne.setLayoutManager(gridLayoutManager);
                binding.gameOne.setAdapter(adapter);
            } else {
                binding.gameOne.setVisibility(View.GONE);
            }

            // Repeats the null check on the list, then requires at least two groups with a
            // non-null second entry.
            if (data.getGroupList() != null && data.getGroupList().size() >= 2 && data.getGroupList().get(1) != null) {
                PlayerGameBeiJingSaiCheDto.GroupListBean groupListBean = data.getGroupList().get(1);
                binding.menuTwo.setText(groupListBean.getFatherName());
                PlayerProductAdapter adapter = new PlayerProductAdapter(getContext());
                adapter.setBaseItemOnClickListener(productItemOnClickListener);
                adapter.setDataList(groupListBean.getProducts());
                GridLayoutManager gridLayoutManager = null;
                // For the second group, one listed id uses 6 columns, another uses 3, and the rest
                // use 5, each still lowered to the product count.
                switch (groupListBean.getFatherId()) {
                    case "201903121604002":
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(6, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 6));
                        break;
                    case "201909262144001":
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(3, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 3));
                        break;
                    default:
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(5, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 5));
                        break;
                }
                binding.gameTwo.setLayoutManager(gridLayoutManager);
                binding.gameTwo.setAdapter(adapter);
            } else {
                binding.gameTwo.setVisibility(View.GONE);
            }

            if (data.getGroupList() != null && data.getGroupList().size() >= 3 && data.getGroupList().get(2) != null) {
                PlayerGameBeiJingSaiCheDto.GroupListBean groupListBean = data.getGroupList().get(2);
                binding.menuThree.setText(groupListBean.getFatherName());
                PlayerProductAdapter adapter = new PlayerProductAdapter(getContext());
                adapter.setBaseItemOnClickListener(productItemOnClickListener);
                adapter.setDataList(groupListBean.getProducts());
                GridLayoutManager gridLayoutManager = null;
                // Same column rule for the third group, with its own ids for 6 and 3 columns.
                switch (groupListBean.getFatherId()) {
                    case "201901301412030":
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(6, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 6));
                        break;
                    case "201909262144002":
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(3, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 3));
                        break;
                    default:
                        gridLayoutManager = new GridLayoutManager(getContext(), Math.min(5, groupListBean.getProducts().size() > 0 ? groupListBean.getProducts().size() : 5));
                }
                binding.gameThree.setLayoutManager(gridLayoutManager);
                binding.gameThree.setAdapter(adapter);
            } else {
                binding.gameThree.setVisibility(View.GONE);
            }
        }
    }

    public void subscription() {
        // Loading hides the main content behind the spinner and returns. Any other status hides
        // the spinner, after which success builds the grids and failure shows the response
        // message.
        viewModel.getData().observe(this, new Observer<WebResponse<PlayerGameBeiJingSaiCheDto>>() {
            @Override
            public void onChanged(WebResponse<PlayerGameBeiJingSaiCheDto> response) {
                if (response.getStatus() == Status.LOADING) {
                    showLoadingView();
                    return;
                } else {
                    hideLoadingView();
                }
                if (response.getStatus() == Status.SUCCESS) {
                    loadModel(response.getBody());
                } else {
                    showToast(response.getMessage());
                }

            }
        });

        // Changing tabs recomputes the selected quantity, the same call made when a product is
        // tapped.
        viewModel.getGameIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewModel.updateSelectProductQuantity();
            }
        });

        viewModel.getLotteryHis().observe(this, new Observer<WebResponse<LiveLotteryHisDto>>() {
            @Override
            public void onChanged(WebResponse<LiveLotteryHisDto> response) {
                if (response.getStatus() == Status.SUCCESS) {
                    LiveLotteryHisDto body = response.getBody();
                    // Stored before anything else, so the countdown and order dialog texts use the
                    // new period.
                    mPeriods = body.getGoodModel().getPeriod();
                    // Old draw views are always removed. A new one is added only when a winning
                    // number is present and LotteryUtil returns a view.
                    binding.lotteryHis.removeAllViews();
                    if (body.getLotteryModel() != null && !TextUtils.isEmpty(body.getLotteryModel().getWinNumber())) {
                        View view = LotteryUtil.loadLotteryNum(BeiJingSaiCheGameDialog.this.getContext(), "" + body.getGoodModel().getShowType(), body.getLotteryModel().getWinNumber(), true, body.getGoodModel().getGoodsName());
                        if (view != null) {
                            binding.lotteryHis.addView(view);
                        }
                    }
                    // All five times are parsed with yyyy-MM-dd HH:mm:ss. Each branch below runs
                    // only when the times it needs parsed to non-null values.
                    Calendar nowTime = DateTimeUtil.strToCalendar(body.getGoodModel().getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar totalEndTime = DateTimeUtil.strToCalendar(body.getGoodModel().getTotalEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar totalStartTime = DateTimeUtil.strToCalendar(body.getGoodModel().getTotalStartTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar nextPeriodTime = DateTimeUtil.strToCalendar(body.getGoodModel().getNextPeriodTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar endTime = DateTimeUtil.strToCalendar(body.getGoodModel().getEndTime(), "yyyy-MM-dd HH:mm:ss");

                    // Schedules the next history reload two seconds after the next period time, or
                    // one minute plus two seconds if that time has already passed. For example, a
                    // next period 30,000 ms away gives a 32,000 ms delay, and -5,000 ms gives
                    // 62,000 ms.
                    if (nextPeriodTime != null && nowTime != null) {
                        long l = (nextPeriodTime.getTimeInMillis() - nowTime.getTimeInMillis());
                        if (l <= 0) {
                            l = 1000 * 60;
                        }
                        l = l + 2000;
                        handler.postDelayed(loadLotteryHisRunnable, l);
                    }

                    // If the order dialog is open, the user is told the period changed and the
                    // dialog's period is replaced, so the pending order targets the new period.
                    if (mGameOrderDialogFragment != null && mGameOrderDialogFragment.isVisible()) {
                        ToastUtils.ToastMessage(getActivity(), "期数已更新，当前期数" + body.getGoodModel().getPeriod());
                        mGameOrderDialogFragment.setChangePeriods(body.getGoodModel().getPeriod());
                    }

                    // When nowTime is after endTime, the panel shows " 封盘中", unless nowTime is
                    // also after totalEndTime. In that case a countdown is started with endTime
                    // minus nowTime, which is negative here. Otherwise "封盘" is shown and a
                    // countdown runs until endTime.
                    if ((nowTime != null && endTime != null && nowTime.after(endTime))) {
                        if (totalEndTime != null && totalStartTime != null && nowTime.after(totalEndTime)) {
                            startPeriodsCountDown(endTime.getTimeInMillis() - nowTime.getTimeInMillis());
                        } else {
                            binding.countDownText.setText(" 封盘中");
                        }
                    } else {
                        // Set first, so the closed text shows until the timer's first tick
                        // replaces it.
                        binding.countDownText.setText("封盘");
                        if (endTime != null && nowTime != null) {
                            startPeriodsCountDown(endTime.getTimeInMillis() - nowTime.getTimeInMillis());
                        }
                    }


                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending reloads and the countdown are stopped because both callbacks use viewModel and
        // binding. The handler is only nulled after its callbacks are removed.
        handler.removeCallbacks(loadLotteryHisRunnable);
        cancelPeriodsCountDown();
        handler = null;
        loadLotteryHisRunnable = null;
    }

    /**
     * Lets the host set the chip directly without opening the picker.
     */
    public void setSelectPokerChip(PlayerPokerChipEntity selectPokerChip) {
        viewModel.setPokerChip(selectPokerChip);
    }

    /**
     * Shared by all three grid adapters. Any product tap recomputes the selected quantity from the
     * view model's data.
     */
    private BaseItemOnClickListener<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> productItemOnClickListener = new BaseItemOnClickListener<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean>() {
        @Override
        public void onItemOnClick(PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean productsBean, int position) {
            viewModel.updateSelectProductQuantity();
        }
    };

    /**
     * Callbacks to the host. dialogDissmiss is triggered by the back button in initView.
     */
    public interface OnPlyaerGameListener {
        void onShowPokerChipClick();

        void dialogDissmiss();
    }

    public OnPlyaerGameListener getOnPlyaerGameListener() {
        return onPlyaerGameListener;
    }

    public void setOnPlyaerGameListener(OnPlyaerGameListener onPlyaerGameListener) {
        this.onPlyaerGameListener = onPlyaerGameListener;
    }

    /**
     * Replaces the main content with the spinner. main becomes INVISIBLE rather than GONE, so it
     * keeps its space in the layout.
     */
    public void showLoadingView() {
        binding.loadLayout.setVisibility(View.VISIBLE);
        loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.player_loading_anim);
        LinearInterpolator interpolator = new LinearInterpolator();  //LinearInterpolator为匀速效果，Accelerateinterpolator为加速效果、DecelerateInterpolater为减速效果
        loadAnimation.setInterpolator(interpolator);
        binding.loadingImg.startAnimation(loadAnimation);
        binding.main.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses showLoadingView. The animation is cancelled only if one has been created.
     */
    public void hideLoadingView() {
        binding.loadLayout.setVisibility(View.INVISIBLE);
        if (loadAnimation != null) {
            loadAnimation.cancel();
        }
        binding.main.setVisibility(View.VISIBLE);
    }
}
