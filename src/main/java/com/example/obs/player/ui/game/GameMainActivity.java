/*
 * Runs the betting screen for one lottery game, from loading its play groups to handing generated
 * orders to an order dialog. onCreate reads the goods id and show type from the Intent into
 * GameMainViewModel and subscribes to the view model's LiveData streams for history, order
 * quantity, stake and period timing. It then requests the game details, whose game-layout JSON
 * comes from a cached file, a download or a network fallback, and builds one fragment per play
 * group inside a ViewPager. A Handler re-polls the period info when the next period is due and the
 * history every 9 seconds, while a CountDownTimer shows the time left before the current period
 * closes and mirrors it into any open order dialog. The static Constant.XGLHC_METHOD_CHECKED holds
 * the selected page index and is shared by the pager listener, the dropdown method menu and the
 * first fragment's resume hook.
 */
package com.example.obs.player.ui.game;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.example.obs.applibrary.http.Resource;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.LoadGOoodDetailsByGoodsIdModel;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.ActivityGameMainBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.fragment.CqxyncLmGameFragment;
import com.example.obs.player.ui.game.fragment.GameBaseFragment;
import com.example.obs.player.ui.game.fragment.GameDefaultFragment;
import com.example.obs.player.ui.game.fragment.LMGameFragment;
import com.example.obs.player.ui.game.fragment.LhcHxGameFragment;
import com.example.obs.player.ui.game.fragment.LhcLmGameFragment;
import com.example.obs.player.ui.game.fragment.OneGameFragment;
import com.example.obs.player.ui.game.fragment.SscZX3GameFragment;
import com.example.obs.player.ui.game.fragment.TMSBGameFragment;
import com.example.obs.player.ui.game.fragment.ZXGameFragment;
import com.example.obs.player.ui.index.my.UserCenterViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeActivity;
import com.example.obs.player.ui.index.my.record.GoodsHisActivity;
import com.example.obs.player.ui.index.my.record.UserOrderHisActivity;
import com.example.obs.player.ui.index.my.withdraw.WithdrawActivity;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.util.DownLoadUtils;
import com.example.obs.player.util.LotteryUtil;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.MultiLineRadioGroup;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.GameLotteryHisAdapter;
import com.example.obs.player.view.adapter.TableFragmentAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;
import com.example.obs.player.widget.GameMorePopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lottery game home Activity, containing tab layout, clicking buttons in the fragments, and showing
 * the number of bets and money.
 */
public class GameMainActivity extends PlayerActivity implements LifecycleObserver {
    private String LOG_TAG = "GameMainActivity";
    /**
     * Holds the goods id, show type, stake (poker) and order quantity, and exposes the LiveData
     * streams that the sub* methods observe.
     */
    private GameMainViewModel viewModel;
    private UserCenterViewModel mUserCenterViewModel;
    private ActivityGameMainBinding binding;

    /**
     * Filled in group order by loadGameModel or loadGameModel2, so entry i is pager page i and
     * matches title i; the resume hook uses its size as the offscreen page limit.
     */
    private List<GameBaseFragment> fragmentList = new ArrayList<>();

    /**
     * Created on the main thread in onCreate before any runnable is posted; onDestroy removes both
     * polling runnables from it and then drops it.
     */
    private Handler handler;

    /**
     * Stays null until a game model has been turned into pages; getCurrentFragment and the submit
     * click both test it before indexing into the fragments.
     */
    private TableFragmentAdapter<GameBaseFragment> tableFragmentAdapter;
    private GameLotteryHisAdapter hisAdapter;

    /**
     * Obtained lazily on the first random-select click and reused after that.
     */
    private Vibrator vibrator;

    // Time of the last successful order, used to limit resubmission.
    private long mLastClickTime = 0;
    /**
     * Keeps the first period response quiet: only responses after the first one show the toast
     * that announces a new current period.
     */
    private boolean mFirstPeriods = true;

    // Reloads the lottery period info.
    private Runnable loadLotteryInfoRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted by subOpenInfo with a delay that runs until the next period; the resulting
            // response reaches subOpenInfo again, which posts this runnable once more, so the
            // calls keep looping while the screen lives.
            viewModel.loadLotteryInfo();
        }
    };

    // Reloads the lottery history, or checks again after 9 seconds while the last result is still current.
    private Runnable loadLotteryHisRunnable = new Runnable() {
        @Override
        public void run() {
            // lastPeriodsTxt is written by subLotteryHis with the newest drawn period, and
            // periodsTxt by subOpenInfo with the period now open for betting.
            String lastPeriods = binding.lastPeriodsTxt.getText().toString();
            String periods = binding.periodsTxt.getText().toString();
            // A "-" in either view means the two periods can't be compared yet, so history is
            // fetched straight away.
            if ("-".equals(lastPeriods)) {
                viewModel.loadLotteryHis();
                return;
            }
            if ("-".equals(periods)) {
                viewModel.loadLotteryHis();
                return;
            }
            // Both texts are parsed as numbers. Example: current 1005, last drawn 1004 gives 1005
            // <= 1005, so the draw is taken as up to date and the check is repeated in 9 s;
            // current 1006 against last drawn 1004 fetches history. Each successful fetch posts
            // this runnable again from subLotteryHis.
            if (Long.parseLong(periods) <= Long.parseLong(lastPeriods) + 1) {
                handler.postDelayed(this, 9000);
            } else {
                viewModel.loadLotteryHis();
            }
        }
    };

    /**
     * mPeriods is set by subOpenInfo and serves as the fallback period for new orders and in the
     * dialog countdown text; winNumber keeps the newest winning number from subLotteryHis.
     */
    private String mPeriods, winNumber;

    /**
     * Created the first time the game file has to be downloaded, then reused for later reloads.
     */
    private DownLoadUtils mDownLoadUtils;

    /** Opens the betting screen of a game (the screen reads its id and show type). */
    public static void toActivity(Activity activity, String goodsId, String name, Object ud, int showType, String itid) {
        // Only goodsId and showType go into the Intent, under the keys that onCreate reads back.
        Intent intent = new Intent(activity, GameMainActivity.class);
        intent.putExtra("GoodsId", goodsId);
        intent.putExtra("showType", showType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler must exist before the observers registered below can post the polling
        // runnables.
        handler = new Handler();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_main);

        viewModel = ViewModelProviders.of(this).get(GameMainViewModel.class);
        mUserCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);

        // showType falls back to 1 when the Intent lacks it; the history adapter and the
        // win-number view both read it.
        viewModel.setGoodsId(getIntent().getStringExtra("GoodsId"));
        viewModel.setShowType(getIntent().getIntExtra("showType", 1));

        // Views and listeners are wired and the LiveData observers registered before the loads
        // start, so no response can arrive with nobody observing it.
        initView();
        initEvent();
        subLotteryHis();
        subOrderInfo();
        subOpenInfo();

        // The game details build the pages; history and period info fill the header. The retry
        // click on noDataLayout repeats these same three calls.
        loadGOoodDetailsByGoodsId();
        viewModel.loadLotteryHis();
        viewModel.loadLotteryInfo();

        // Get user center data.
        LoadUser();
        // The observer is registered in LoadUser first, so this load's result updates the balance;
        // a successful order calls load() again to refresh it.
        mUserCenterViewModel.load();
    }

    private void LoadUser() {
        mUserCenterViewModel.getUser().observe(this, new Observer<Resource<UserCenterEntity>>() {
            @Override
            public void onChanged(Resource<UserCenterEntity> resource) {
                // The LOADING state is ignored, SUCCESS with a body writes the balance, and any
                // other state shows the response message as a toast.
                if (resource.getStatus() == Status.LOADING) {
                    //正在加载
                } else if (resource.getStatus() == Status.SUCCESS) {
                    //加载成功
                    if (resource.getBody() != null) {
                        // The ex field arrives as a numeric string; it is parsed to a double and
                        // formatted with FormatUtils.formatMoney into the balance line.
                        double ex = Double.parseDouble(resource.getBody().getEx());
                        binding.balance.setText("账户余额：" + FormatUtils.formatMoney(ex) + "元");
                    }
                } else {
                    //加载失败
                    showToast(resource.getMessage());
                }
            }
        });
    }

    /**
     * Sets up the history adapter and the retry click on the empty layout.
     */
    private void initView() {
        // The adapter receives the same show type as the win-number view so that history rows are
        // drawn the same way.
        hisAdapter = new GameLotteryHisAdapter(getContext());
        hisAdapter.setShowType(viewModel.getShowType());

        // The retry path used after loadGameModel has shown noDataLayout on a failed response.
        binding.noDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGOoodDetailsByGoodsId();
                viewModel.loadLotteryHis();
                viewModel.loadLotteryInfo();
            }
        });

    }

    /**
     * Binds the view events.
     */
    private void initEvent() {
        // Opens the goods history screen with the same goodsId and defaltShowType 1 bundle as the
        // fourth item of the more menu.
        binding.con302.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", viewModel.getGoodsId());
                bundle.putInt("defaltShowType", 1);
                toActivity(GoodsHisActivity.class, bundle);

            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go back.
                finish();
            }
        });

        // Both this arrow and hideOrShow111 call showMethod, which toggles the method menu open or
        // closed.
        binding.titleDowmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMethod();
            }
        });

        // Each chip's tag holds its stake. Example: tag "50" puts "50" in the money field with the
        // cursor at the end, and the text watcher below then stores 50 as the stake.
        View.OnClickListener pokerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag must be an integer string, because it is parsed with
                    // Integer.parseInt.
                    int poker = Integer.parseInt(tag.toString());
                    binding.money.setText("" + poker);
                    binding.money.setSelection(binding.money.getText().length());
                }
            }
        };
        binding.poker10.setOnClickListener(pokerClickListener);
        binding.poker50.setOnClickListener(pokerClickListener);
        binding.poker100.setOnClickListener(pokerClickListener);
        binding.poker500.setOnClickListener(pokerClickListener);
        binding.poker1000.setOnClickListener(pokerClickListener);
        binding.poker5000.setOnClickListener(pokerClickListener);

        // Click card and listen for changes.
        binding.money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field text is the only source of the stake; every edit, typed or set by a
                // chip, ends in viewModel.setPoker.
                String pokerString = s.toString();
                // Empty, space-only or unparseable input falls back to a stake of 2.
                float poker = 2;
                if (!TextUtils.isEmpty(pokerString.replace(" ", ""))) {
                    try {
                        // Decimals are accepted, for example "12.5" gives a stake of 12.5; text
                        // that fails to parse falls back to 2 as well.
                        poker = Float.parseFloat(pokerString);
                    } catch (NumberFormatException e) {
                        poker = 2;
                    }
                }
                // Stakes above the cap are clamped. Example: "250000" is replaced by "100000";
                // that setText fires this watcher again, which then stores 100000. The selection
                // index 6 is the length of "100000", which puts the cursor at the end.
                if (poker > 100000) {
                    binding.money.setText("100000");
                    binding.money.requestFocus();
                    binding.money.setSelection(6);
                    poker = 100000;
                }
                viewModel.setPoker(poker);
            }
        });

        // Determine if the soft keyboard pops up.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        //navigationBarHeight
                        int heightDifference = 0;
                        int resourceId = GameMainActivity.this.getResources().
                                getIdentifier("navigation_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            heightDifference = GameMainActivity.this.getResources().getDimensionPixelSize(resourceId);
                        }
                        //statusBarHeight
                        int statusBarHeight = 0;
                        int resourceId2 = GameMainActivity.this.getResources().
                                getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId2 > 0) {
                            statusBarHeight = GameMainActivity.this.getResources().getDimensionPixelSize(resourceId2);
                        }

                        // The visible display frame shrinks while something such as the soft
                        // keyboard covers part of the window.
                        Rect r = new Rect();
                        GameMainActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                        int screenHeight = binding.getRoot().getRootView().getHeight();
                        // Whatever is left after subtracting the visible frame and both bars is
                        // the covered height. Example: root 2000 px, visible 1100, nav 100, status
                        // 60 gives 740, so the chip row shows; with the keyboard hidden the
                        // visible height is 1840, which gives 0, so the row is hidden.
                        int heightDiff = screenHeight - (r.height() + heightDifference + statusBarHeight);

                        // This check runs on every global layout pass, so the stake chips and
                        // mask3 appear only while part of the window is covered.
                        if (heightDiff <= 0) {
                            binding.pokerLayout.setVisibility(View.GONE);
                            binding.mask3.setVisibility(View.GONE);

                        } else {
                            binding.pokerLayout.setVisibility(View.VISIBLE);
                            binding.mask3.setVisibility(View.VISIBLE);
                        }
                    }

                });

        // Page selected logic.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The new page's own selection count goes into the view model, so the quantity and
                // total shown below follow the page the user is on. The adapter already exists
                // here, because pages only exist after it has been set.
                updateOrderInfo(getCurrentFragment().getOrderQuantity());

                hiddenLmSelect();
                // The shared index is what showMethod uses to mark the menu entry and what the
                // resume hook also writes.
                Constant.XGLHC_METHOD_CHECKED = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Reset button.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset applies only to the visible page's selections.
                getCurrentFragment().reSet();
            }
        });

        // Vibrate and make a random selection.
        binding.hisCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vibrator == null) {
                    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                }
                // Vibrates for 1000 ms before the current page picks a random selection.
                vibrator.vibrate(1000);
                getCurrentFragment().randomSelect();
            }
        });

        ClickUtil.clicks(binding.submit).throttleFirst(1000).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed so that the " 封盘中" written by the countdown's onFinish
                // matches as well as the unspaced text from lotteryAfterClose; the
                // running-countdown status "封盘" does not match, so betting stays open then.
                if ("封盘中".equals(binding.periodsStatus.getText().toString().trim())) {
                    showToast("封盘中不能投注!");
                    return;
                }
                // mLastClickTime is only set after a successful order. Example: an order succeeds
                // at time t, so a click at t + 3000 ms is refused and one at t + 5000 ms goes
                // through.
                if (System.currentTimeMillis() - mLastClickTime < 5000) {
                    showToast("您提交太快了，间隔5秒才能再次提交");
                    return;
                }
                // Before the pages exist the click does nothing.
                if (tableFragmentAdapter != null) {
                    // An empty field skips the range check and the stake already held by the view
                    // model is used; the watcher stores 2 whenever the field is cleared.
                    if (!TextUtils.isEmpty(binding.money.getText())) {
                        double money;
                        try {
                            money = Double.parseDouble(binding.money.getText().toString());
                        } catch (NumberFormatException e) {
                            money = 0;
                        }
                        // Unparseable text becomes 0 and is refused, and so is "0.5"; accepted
                        // stakes lie in 1 to 100000 inclusive.
                        if (money < 1 || money > 100000) {
                            showToast("输入金额范围1~100000元");
                            return;
                        }
                    }
                    GameBaseFragment gameBaseFragment = tableFragmentAdapter.getFragments().get(binding.viewPager.getCurrentItem());
                    String period = mPeriods;
                    // The period from the period-timing LiveData (getLastLotteryHis holds
                    // LotteryPeriodsTimeDto) is preferred, and mPeriods is used only when that
                    // LiveData has no body yet.
                    if (viewModel.getLastLotteryHis().getValue() != null && viewModel.getLastLotteryHis().getValue().getBody() != null) {
                        period = viewModel.getLastLotteryHis().getValue().getBody().getPeriod();
                    }
                    // The stake goes to the fragment in hundredths, truncated by the int cast.
                    // Example: a stake of 12.5 becomes 1250.
                    List<PlayerGameOrderDto> orders = gameBaseFragment.generateOrder((int) (viewModel.getPoker().getValue() * 100), period);
                    // A null list from the fragment ends the click without opening the dialog.
                    if (orders == null) {
                        return;
                    }
                    // The dialog is kept in a field so that the countdown ticks and period changes
                    // in subOpenInfo can update it while it is visible.
                    mGameOrderDialogFragment = GameOrderDialogFragment.getInstance(orders, 1);
                    mGameOrderDialogFragment.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
                        @Override
                        public void onAddOrderSuccess() {
                            // The 5-second gap starts only here, so orders that are cancelled or
                            // fail never block the next submit; reloading the user data refreshes
                            // the balance line.
                            mLastClickTime = System.currentTimeMillis();
                            showToast("下单成功");
                            mUserCenterViewModel.load();
                        }

                        @Override
                        public void onClearAllOrder() {
                            // Clearing all orders in the dialog also clears the selections on the
                            // page that made them.
                            getCurrentFragment().reSet();
                        }
                    });
                    mGameOrderDialogFragment.show(getSupportFragmentManager(), "");

                }
            }
        });


        binding.textView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchors the five-item more menu below this text.
                showMorePopupWindow(binding.textView12);
            }
        });

        binding.hideOrShow111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMethod();
            }
        });

        binding.llScrollRadioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup radioGroup, int checkedId) {
                // The arrow turns from 90° back to 0°, matching the closing animation in
                // hiddenLmSelect and the mask click.
                ObjectAnimator mAnimator = ObjectAnimator.ofFloat(binding.hideOrShow111, "rotation", new float[]{90f, 0f});
                mAnimator.setDuration(300);
                mAnimator.start();
                binding.llScroll.setVisibility(View.GONE);
                binding.mask.setVisibility(View.GONE);
                binding.hideOrShow111.setTag("close");
                // Checked ids 01 to 09 map to pages 0 to 8; setCurrentItem also fires
                // onPageSelected, which closes the menu and writes the same index again.
                switch (checkedId) {
                    case R.id.ll_scroll_01:
                        binding.viewPager.setCurrentItem(0);
                        Constant.XGLHC_METHOD_CHECKED = 0;
                        break;
                    case R.id.ll_scroll_02:
                        binding.viewPager.setCurrentItem(1);
                        Constant.XGLHC_METHOD_CHECKED = 1;
                        break;
                    case R.id.ll_scroll_03:
                        binding.viewPager.setCurrentItem(2);
                        Constant.XGLHC_METHOD_CHECKED = 2;
                        break;
                    case R.id.ll_scroll_04:
                        binding.viewPager.setCurrentItem(3);
                        Constant.XGLHC_METHOD_CHECKED = 3;
                        break;
                    case R.id.ll_scroll_05:
                        binding.viewPager.setCurrentItem(4);
                        Constant.XGLHC_METHOD_CHECKED = 4;
                        break;
                    case R.id.ll_scroll_06:
                        binding.viewPager.setCurrentItem(5);
                        Constant.XGLHC_METHOD_CHECKED = 5;
                        break;
                    case R.id.ll_scroll_07:
                        binding.viewPager.setCurrentItem(6);
                        Constant.XGLHC_METHOD_CHECKED = 6;
                        break;
                    case R.id.ll_scroll_08:
                        binding.viewPager.setCurrentItem(7);
                        Constant.XGLHC_METHOD_CHECKED = 7;
                        break;
                    case R.id.ll_scroll_09:
                        binding.viewPager.setCurrentItem(8);
                        Constant.XGLHC_METHOD_CHECKED = 8;
                        break;
                }
            }
        });
    }

    protected void showMethod() {
        // The arrow's tag is the menu's open/closed state; an "open" tag means this call closes
        // the menu.
        if ("open".equals(binding.hideOrShow111.getTag())) {
            hiddenLmSelect();
            return;
        } else {
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(binding.hideOrShow111, "rotation", new float[]{0f, 90f});
            mAnimator.setDuration(300);
            mAnimator.start();
        }
        binding.hideOrShow111.setTag("open");
        // The stored page index picks which of the nine radio buttons is marked as checked when
        // the menu opens; indexes outside 0 to 8 leave the marking as it was.
        switch (Constant.XGLHC_METHOD_CHECKED) {
            case 0:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_01);
                break;
            case 1:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_02);
                break;
            case 2:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_03);
                break;
            case 3:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_04);
                break;
            case 4:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_05);
                break;
            case 5:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_06);
                break;
            case 6:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_07);
                break;
            case 7:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_08);
                break;
            case 8:
                binding.llScrollRadioGroup.setCheckWithoutNotif(R.id.ll_scroll_09);
                break;
        }
        // All nine slots are hidden first, then one slot per title is shown again, so a game with
        // 4 titles shows slots 01 to 04. Constant.tableTitleList is only assigned for the goods
        // ids in the tabLayout2 branch of the page setup.
        binding.llScroll01.setVisibility(View.GONE);
        binding.llScroll02.setVisibility(View.GONE);
        binding.llScroll03.setVisibility(View.GONE);
        binding.llScroll04.setVisibility(View.GONE);
        binding.llScroll05.setVisibility(View.GONE);
        binding.llScroll06.setVisibility(View.GONE);
        binding.llScroll07.setVisibility(View.GONE);
        binding.llScroll08.setVisibility(View.GONE);
        binding.llScroll09.setVisibility(View.GONE);
        for (int i = 0; i < Constant.tableTitleList.size(); i++) {
            setLlscrollText(Constant.tableTitleList.get(i), binding, i);
        }
        binding.llScroll.setVisibility(View.VISIBLE);
        binding.mask.setVisibility(View.VISIBLE);
        // Tapping the mask closes the menu the same way as choosing an entry, except that the page
        // stays the same.
        binding.mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator mAnimator = ObjectAnimator.ofFloat(binding.hideOrShow111, "rotation", new float[]{90f, 0f});
                mAnimator.setDuration(300);
                mAnimator.start();
                binding.llScroll.setVisibility(View.GONE);
                binding.mask.setVisibility(View.GONE);
                binding.hideOrShow111.setTag("close");
            }
        });
    }

    /**
     * Set the label for each column in the table.
     *
     * @param text         column title
     * @param binding      layout binding
     * @param position     column index
     */
    private void setLlscrollText(String text, ActivityGameMainBinding binding, int position) {
        // Positions 0 to 8 fill slots 01 to 09; any higher position matches no case and is
        // skipped.
        switch (position) {
            case 0:
                binding.llScroll01.setVisibility(View.VISIBLE);
                binding.llScroll01.setText(text);
                break;
            case 1:
                binding.llScroll02.setText(text);
                binding.llScroll02.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.llScroll03.setText(text);
                binding.llScroll03.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.llScroll04.setText(text);
                binding.llScroll04.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.llScroll05.setText(text);
                binding.llScroll05.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.llScroll06.setText(text);
                binding.llScroll06.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.llScroll07.setText(text);
                binding.llScroll07.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.llScroll08.setText(text);
                binding.llScroll08.setVisibility(View.VISIBLE);
                break;
            case 8:
                binding.llScroll09.setText(text);
                binding.llScroll09.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Show ellipsis popup window.
    private void showMorePopupWindow(View anchor) {
        // The ids passed in are the five rows that the click handler below handles.
        GameMorePopupWindow morePopupWindow = new GameMorePopupWindow(this, new int[]{R.id.textView01, R.id.textView02, R.id.textView03, R.id.textView04, R.id.textView05});
        morePopupWindow.showAsDropDown(anchor);
        morePopupWindow.setOnItemClickListener(new GameMorePopupWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view) {
                switch (view.getId()) {
                    case R.id.textView01:
                        toActivity(RechargeActivity.class);
                        break;
                    case R.id.textView02:
                        toActivity(WithdrawActivity.class);
                        break;
                    case R.id.textView03:
                        toActivity(UserOrderHisActivity.class);
                        break;
                    case R.id.textView04:
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", viewModel.getGoodsId());
                        bundle.putInt("defaltShowType", 1);
                        toActivity(GoodsHisActivity.class, bundle);
                        break;
                    case R.id.textView05:
                        // Opens the web dialog for this goods id, which is read again from the
                        // Intent, with type 2; its close button only dismisses it.
                        LoadAllBaseHtmlUrlDialogFragment dialog = LoadAllBaseHtmlUrlDialogFragment.getInstance(2, getIntent().getStringExtra("GoodsId"));
                        dialog.setCloseClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                        break;
                }
            }
        });
    }

    // Hiding the menu.
    private void hiddenLmSelect() {
        // The arrow animates only when the menu was open, so closing an already closed menu does
        // not turn it; the tag and visibility are reset either way.
        if ("open".equals(binding.hideOrShow111.getTag())) {
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(binding.hideOrShow111, "rotation", new float[]{90f, 0f});
            mAnimator.setDuration(300);
            mAnimator.start();
        }
        binding.hideOrShow111.setTag("close");
        binding.llScroll.setVisibility(View.GONE);
        binding.mask.setVisibility(View.GONE);
    }

    /**
     * Observes the period timing info and updates the period number and countdown.
     */
    private void subOpenInfo() {
        viewModel.getLastLotteryHis().observe(this, new Observer<WebResponse<LotteryPeriodsTimeDto>>() {
            @Override
            public void onChanged(WebResponse<LotteryPeriodsTimeDto> response) {
                // Only SUCCESS responses are handled; the other states leave the header and the
                // polling as they are.
                if (response.getStatus() == Status.SUCCESS) {
                    LotteryPeriodsTimeDto lastOpenInfo = response.getBody();
                    // All six times use the "yyyy-MM-dd HH:mm:ss" pattern, and the null checks
                    // below guard each use of a parsed time.
                    Calendar nowTime = DateTimeUtil.strToCalendar(lastOpenInfo.getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar beginTime = DateTimeUtil.strToCalendar(lastOpenInfo.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar endTime = DateTimeUtil.strToCalendar(lastOpenInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar totalEndTime = DateTimeUtil.strToCalendar(lastOpenInfo.getTotalEndTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar totalStartTime = DateTimeUtil.strToCalendar(lastOpenInfo.getTotalStartTime(), "yyyy-MM-dd HH:mm:ss");
                    Calendar nextTime = DateTimeUtil.strToCalendar(lastOpenInfo.getNextPeriodTime(), "yyyy-MM-dd HH:mm:ss");
                    String nextPeriod = lastOpenInfo.getNextPeriod();
                    String period = lastOpenInfo.getPeriod();
                    if (nextTime != null && nowTime != null) {
                        // The delay until the next period sets when this runnable's info reload is
                        // posted. Example: now 12:00:00 and next 12:05:00 give 300000 ms; a
                        // negative gap is replaced by 60000, a retry one minute later.
                        long intervalTime = nextTime.getTimeInMillis() - nowTime.getTimeInMillis();
                        if (intervalTime < 0) {
                            intervalTime = 60000;
                        }
                        // An open order dialog is told about the new period so that its orders
                        // follow it.
                        if (mGameOrderDialogFragment != null && mGameOrderDialogFragment.isVisible()) {
                            mGameOrderDialogFragment.setChangePeriods(period);
                        }
                        if (!mFirstPeriods) {
                            ToastUtils.ToastMessage(GameMainActivity.this, "期数已更新，当前期数"+period);
                        }
                        mFirstPeriods = false;
                        handler.postDelayed(loadLotteryInfoRunnable, intervalTime);
                        mPeriods = period;
                        // Past endTime the period is closed. If now is also past totalEndTime,
                        // endTime − now is negative, so CountDownTimer.start calls onFinish at
                        // once and shows the closed state while the next period number is
                        // displayed; otherwise the closed state is set directly and the current
                        // period stays shown.
                        if (nowTime != null && endTime != null && nowTime.after(endTime)) {
                            if (totalEndTime != null && totalStartTime != null && nowTime.after(totalEndTime)) {
                                long time = endTime.getTimeInMillis() - nowTime.getTimeInMillis();
                                startPeriodsCountDown(time);
                                setPeriodsText(binding.periodsTxt, nextPeriod, 3);

                            } else {
                                lotteryAfterClose();
                                setPeriodsText(binding.periodsTxt, period, 3);

                            }
                        } else {
                            // Still before endTime: the countdown runs to the close of betting.
                            // Example: end 12:04:30 and now 12:00:00 give 270000 ms, shown as
                            // 04:30.
                            setPeriodsText(binding.periodsTxt, period, 3);

                            if (endTime != null && nowTime != null) {
                                long time = endTime.getTimeInMillis() - nowTime.getTimeInMillis();
                                startPeriodsCountDown(time);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the period number in the given view.
     *
     * @param textView target view
     * @param text     period number
     * @param length   unused
     */
    public void setPeriodsText(TextView textView, String text, int length) {
        // Shared by subOpenInfo for the current period and by subLotteryHis for the last drawn
        // period.
        textView.setText(text);
    }

    /**
     * After the lottery is closed.
     */
    public void lotteryAfterClose() {

        // The dashes take the place of the digits; the hour digit views are hidden as well.
        binding.secondOne.setText("-");
        binding.secondTwo.setText("-");
        binding.minuteOne.setText("-");
        binding.minuteTwo.setText("-");
        binding.hourOne.setText("-");
        binding.hourTwo.setText("-");

        binding.hourTwo.setVisibility(View.GONE);
        binding.hourOne.setVisibility(View.GONE);
        binding.hourThree.setVisibility(View.GONE);

        // This unspaced status text is one of the two forms that the submit click tests for after
        // trimming.
        binding.periodsStatus.setText("封盘中");

        // Cancelling here stops a running countdown from later writing its digits over the closed
        // state.
        cancelPeriodsCountDown();
    }

    /**
     * Listening for bets.
     */
    private void subOrderInfo() {
        // The quantity and stake observers work out the same pair: count, and count times stake
        // through FormatUtils.multipleTwoToDouble. Example: 3 bets at 2 give the product 6. Each
        // reads the other LiveData with getValue and unboxes it, so both LiveData need a value
        // before the first change arrives.
        viewModel.getOrderQuantity().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                int count = integer;
                float poker = viewModel.getPoker().getValue();
                binding.quantity.setText("" + count);
                binding.orderMoney.setText(FormatUtils.multipleTwoToDouble(count, poker));
            }
        });
        viewModel.getPoker().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                int count = viewModel.getOrderQuantity().getValue();
                float poker = aFloat;
                binding.quantity.setText("" + count);
                binding.orderMoney.setText(FormatUtils.multipleTwoToDouble(count, poker));
            }
        });
    }

    final void loadGameModel2(String json) {
        // With no JSON the network load is queued as a fallback; Gson returns null for null or
        // empty input, so the method then returns at the null check below.
        if (TextUtils.isEmpty(json)) {
            runOnUiThread(() ->{
                loadGameModel();
            });
        }
        GameModel gameModel = new Gson().fromJson(json, GameModel.class);
        if (gameModel == null) {
            return;
        }
        // Page building runs on the UI thread because this method is also reached from download
        // callbacks.
        runOnUiThread(() -> {
            /** Set the title. */
            viewModel.setGameModel(gameModel);
            binding.title.setText(gameModel.getGoodsModel().getShowGoodsName());

            /** Get the column title. */
            List<String> titleList = new ArrayList<>();
            for (GameModel.GroupListBean groupListBean : gameModel.getGroupList()) {
                titleList.add(groupListBean.getFatherName());

                // A group with isBranch "0" keeps its products flat; they are wrapped in one
                // product group named after the group and appended to productGroups, so fragments
                // that read productGroups see them.
                if (groupListBean.getIsBranch().equals("0")) {
                    List<ProductsModel> products = groupListBean.getProducts();
                    if (products.size() > 0) {
                        GameModel.GroupListBean.ProductGroupsBean productGroupsBean = new GameModel.GroupListBean.ProductGroupsBean();
                        productGroupsBean.setProducts(products);
                        productGroupsBean.setGroupName(groupListBean.getFatherName());
                        groupListBean.getProductGroups().add(productGroupsBean);
                    }
                }

                GameDefaultFragment tempFragment = null;
                // The group's fatherId is tested first against fixed id sets for dedicated
                // fragment types; only groups matching none of them fall through to the goods id
                // and name checks.
                if ("201901271427008".equals(groupListBean.getFatherId())) {
                    tempFragment = TMSBGameFragment.newInstance(groupListBean, gameModel);
                } else if ("201901281429004".equals(groupListBean.getFatherId())
                        || "201901301412004".equals(groupListBean.getFatherId())
                        || "201901301559004".equals(groupListBean.getFatherId())) {
                    tempFragment = ZXGameFragment.newInstance(groupListBean, gameModel);
                } else if ("201901281429003".equals(groupListBean.getFatherId())
                        || "201901301412003".equals(groupListBean.getFatherId())
                        || "201901301559003".equals(groupListBean.getFatherId())) {
                    tempFragment = LMGameFragment.newInstance(groupListBean, gameModel);
                } else if ("201905091713008".equals(groupListBean.getFatherId())
                        || "201905091714008".equals(groupListBean.getFatherId())
                        || "201905101507008".equals(groupListBean.getFatherId())
                        || "201905131713008".equals(groupListBean.getFatherId())) {
                    tempFragment = LhcLmGameFragment.newInstance(groupListBean, gameModel);
                } else if ("201905091713005".equals(groupListBean.getFatherId())
                        || "201905091714005".equals(groupListBean.getFatherId())
                        || "201905101507005".equals(groupListBean.getFatherId())
                        || "201905131713005".equals(groupListBean.getFatherId())) {
                    tempFragment = LhcHxGameFragment.newInstance(groupListBean, gameModel);
                } else {
                    // For these six goods ids the two group names listed next get
                    // SscZX3GameFragment and every other group gets OneGameFragment.
                    if ("180204113800015".equals(viewModel.getGoodsId())
                            || "180204113800016".equals(viewModel.getGoodsId())
                            || "180204113800028".equals(viewModel.getGoodsId())
                            || "180204113800029".equals(viewModel.getGoodsId())
                            || "180204113800030".equals(viewModel.getGoodsId())
                            || "180204113800031".equals(viewModel.getGoodsId())
                            ) {
                        if ("组选三".equals(groupListBean.getFatherName()) || "组选六".equals(groupListBean.getFatherName())) {
                            tempFragment = SscZX3GameFragment.newInstance(groupListBean, gameModel);
                        } else {
                            tempFragment = OneGameFragment.newInstance(groupListBean, gameModel);
                        }
                    } else if ("重庆幸运农场".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                            || "一分幸运农场".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                            || "湖南快乐十分".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                            || "广东快乐十分".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                            || "一分快乐十分".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                    ) {
                        tempFragment = CqxyncLmGameFragment.newInstance(groupListBean, gameModel);
                    } else {
                        tempFragment = OneGameFragment.newInstance(groupListBean, gameModel);
                    }
                }
                // Appending in loop order keeps fragment i in line with titleList entry i.
                fragmentList.add(tempFragment);
            }
            tableFragmentAdapter = new TableFragmentAdapter<>(getSupportFragmentManager(), titleList);
            tableFragmentAdapter.setFragments(fragmentList);
            binding.viewPager.setAdapter(tableFragmentAdapter);
            // ViewPager raises any limit below 1 to 1, so neighbours are kept until the first
            // fragment's resume hook raises the limit to the page count.
            binding.viewPager.setOffscreenPageLimit(0);
            // The first fragment's ON_RESUME calls onFirstGameFragmentLoadSuccess; get(0) requires
            // the game to have at least one group.
            fragmentList.get(0).getLifecycle().addObserver(GameMainActivity.this);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // These ten goods ids switch to tabLayout2 with its own tabs, the title list for the
            // method menu and the two menu toggles; all other goods use the standard fixed
            // TabLayout.
            switch (viewModel.getGoodsId()) {
                case "180204113800017":
                case "180204113800018":
                case "180204113800019":
                case "180204113800020":
                case "180204113800015":
                case "180204113800016":
                case "180204113800028":
                case "180204113800029":
                case "180204113800030":
                case "180204113800031":
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.tabLayout2.setVisibility(View.VISIBLE);
                    // The extra page listener keeps tabLayout2's tabs in step with swipes on the
                    // pager.
                    binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout2.getTabLayout()));
                    binding.tabLayout2.setupWithViewPager(binding.viewPager);
                    for (int i = 0; i < titleList.size(); i++) {
                        binding.tabLayout2.addTab(titleList.get(i));
                    }
                    Constant.tableTitleList = titleList;
                    binding.tabLayout2.setmTabMode(0);
                    binding.hideOrShow111.setVisibility(View.VISIBLE);
                    binding.titleDowmImage.setVisibility(View.VISIBLE);

                    break;
                default:
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.tabLayout2.setVisibility(View.GONE);
                    binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    break;
            }
            // The content only appears once the pages exist; noDataLayout is hidden in case an
            // earlier load had shown it.
            binding.main.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        });

    }

    /**
     * Get basic information about the main page and display the lottery's fragment page.
     */
    private void loadGOoodDetailsByGoodsId() {
        // The loading toast stays up until the first fragment resumes or a load fails.
        showLoadToast("加载中...");
        viewModel.loadGOoodDetailsByGoodsId().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
            } else if (response.getStatus() == Status.SUCCESS) {
                LoadGOoodDetailsByGoodsIdModel gameModel = response.getBody();
                // The file for fileUrl is read from local storage when it is already there;
                // otherwise it is downloaded first.
                if (FileManager.existsTxtFile(gameModel.getFileUrl())) {
                    loadGameModel2(FileManager.getJson(FileManager.getTxtFile(gameModel.getFileUrl())));
                } else {
                    if (mDownLoadUtils == null) {
                        mDownLoadUtils = new DownLoadUtils();
                    }
                    // startDownloadZip is called before the listener is attached below.
                    mDownLoadUtils.startDownloadZip(gameModel.getFileUrl());
                    mDownLoadUtils.setmListener(new DownLoadUtils.DownLoadListener() {
                        @Override
                        public void loadStart() {

                        }

                        @Override
                        public void loadSuccess(String path) {
                            runOnUiThread(() -> {
                                // The JSON at the downloaded path is parsed just as a cached file
                                // would be.
                                loadGameModel2(FileManager.getJson(path));
                            });
                        }

                        @Override
                        public void loadError(Throwable throwable) {
                            runOnUiThread(() -> {
                                // Passing null makes loadGameModel2 take its network fallback
                                // through loadGameModel.
                                loadGameModel2(null);
                            });
                        }
                    });
                }
            } else {
                // A failed details request shows the message and clears the loading toast.
                showToast(response.getMessage());
                cancelLoadToast();
            }
        });
    }

    /**
     * Get a list of column names, create a column of each panel fragment.
     */
    final void loadGameModel() {
        // The network path builds the same pages as loadGameModel2, but from a GameModel delivered
        // in a WebResponse instead of a JSON file.
        showLoadToast("加载中...");
        viewModel.loadGameModel().observe(this, new Observer<WebResponse<GameModel>>() {
            @Override
            public void onChanged(WebResponse<GameModel> response) {
                if (response.getStatus() == Status.LOADING) {
                } else if (response.getStatus() == Status.SUCCESS) {
                    GameModel gameModel = response.getBody();

                    /**Set the title**/
                    viewModel.setGameModel(gameModel);
                    binding.title.setText(gameModel.getGoodsModel().getShowGoodsName());

                    /**Get the column title**/
                    List<String> titleList = new ArrayList<>();
                    // The same per-group steps as in loadGameModel2: collect titles, wrap flat
                    // products, pick a fragment type, append in order.
                    for (GameModel.GroupListBean groupListBean : response.getBody().getGroupList()) {
                        titleList.add(groupListBean.getFatherName());

                        if (groupListBean.getIsBranch().equals("0")) {
                            List<ProductsModel> products = groupListBean.getProducts();
                            if (products.size() > 0) {
                                GameModel.GroupListBean.ProductGroupsBean productGroupsBean = new GameModel.GroupListBean.ProductGroupsBean();
                                productGroupsBean.setProducts(products);
                                productGroupsBean.setGroupName(groupListBean.getFatherName());
                                groupListBean.getProductGroups().add(productGroupsBean);
                            }
                        }

                        GameDefaultFragment tempFragment = null;
                        if ("201901271427008".equals(groupListBean.getFatherId())) {
                            tempFragment = TMSBGameFragment.newInstance(groupListBean, gameModel);
                        } else if ("201901281429004".equals(groupListBean.getFatherId())
                                || "201901301412004".equals(groupListBean.getFatherId())
                                || "201901301559004".equals(groupListBean.getFatherId())) {
                            tempFragment = ZXGameFragment.newInstance(groupListBean, gameModel);
                        } else if ("201901281429003".equals(groupListBean.getFatherId())
                                || "201901301412003".equals(groupListBean.getFatherId())
                                || "201901301559003".equals(groupListBean.getFatherId())) {
                            tempFragment = LMGameFragment.newInstance(groupListBean, gameModel);
                        } else if ("201905091713008".equals(groupListBean.getFatherId())
                                || "201905091714008".equals(groupListBean.getFatherId())
                                || "201905101507008".equals(groupListBean.getFatherId())
                                || "201905131713008".equals(groupListBean.getFatherId())) {
                            tempFragment = LhcLmGameFragment.newInstance(groupListBean, gameModel);
                        } else if ("201905091713005".equals(groupListBean.getFatherId())
                                || "201905091714005".equals(groupListBean.getFatherId())
                                || "201905101507005".equals(groupListBean.getFatherId())
                                || "201905131713005".equals(groupListBean.getFatherId())) {
                            tempFragment = LhcHxGameFragment.newInstance(groupListBean, gameModel);
                        } else {
                            if ("180204113800015".equals(viewModel.getGoodsId())
                                    || "180204113800016".equals(viewModel.getGoodsId())
                                    || "180204113800028".equals(viewModel.getGoodsId())
                                    || "180204113800029".equals(viewModel.getGoodsId())
                                    || "180204113800030".equals(viewModel.getGoodsId())
                                    || "180204113800031".equals(viewModel.getGoodsId())
                                    ) {
                                if ("组选三".equals(groupListBean.getFatherName()) || "组选六".equals(groupListBean.getFatherName())) {
                                    tempFragment = SscZX3GameFragment.newInstance(groupListBean, gameModel);
                                } else {
                                    tempFragment = OneGameFragment.newInstance(groupListBean, gameModel);
                                }
                            } else if ("重庆幸运农场".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                                    || "一分幸运农场".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                                    || "湖南快乐十分".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                                    || "广东快乐十分".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                                    || "一分快乐十分".equals(gameModel.getGoodsModel().getShowGoodsName()) && "连码".equals(groupListBean.getFatherName())
                            ) {
                                tempFragment = CqxyncLmGameFragment.newInstance(groupListBean, gameModel);
                            } else {
                                tempFragment = OneGameFragment.newInstance(groupListBean, gameModel);
                            }
                        }
                        fragmentList.add(tempFragment);
                    }
                    tableFragmentAdapter = new TableFragmentAdapter<>(getSupportFragmentManager(), titleList);
                    tableFragmentAdapter.setFragments(fragmentList);
                    binding.viewPager.setAdapter(tableFragmentAdapter);
                    // As in loadGameModel2, the limit is raised to at least 1 here and widened
                    // later by the resume hook.
                    binding.viewPager.setOffscreenPageLimit(0);
                    fragmentList.get(0).getLifecycle().addObserver(GameMainActivity.this);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);

                    switch (viewModel.getGoodsId()) {
                        case "180204113800017":
                        case "180204113800018":
                        case "180204113800019":
                        case "180204113800020":
                        case "180204113800015":
                        case "180204113800016":
                        case "180204113800028":
                        case "180204113800029":
                        case "180204113800030":
                        case "180204113800031":
                            binding.tabLayout.setVisibility(View.GONE);
                            binding.tabLayout2.setVisibility(View.VISIBLE);
                            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout2.getTabLayout()));
                            binding.tabLayout2.setupWithViewPager(binding.viewPager);
                            for (int i = 0; i < titleList.size(); i++) {
                                binding.tabLayout2.addTab(titleList.get(i));
                            }
                            Constant.tableTitleList = titleList;
                            binding.tabLayout2.setmTabMode(0);
                            binding.hideOrShow111.setVisibility(View.VISIBLE);
                            binding.titleDowmImage.setVisibility(View.VISIBLE);

                            break;
                        default:
                            binding.tabLayout.setVisibility(View.VISIBLE);
                            binding.tabLayout2.setVisibility(View.GONE);
                            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                            break;
                    }
                    // Showing the content and hiding noDataLayout mirror loadGameModel2.
                    binding.main.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);
                } else {
                    // Only this path shows noDataLayout, whose click starts all three loads again.
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    showToast(response.getMessage());
                    cancelLoadToast();
                }
            }
        });
    }

    /**
     * Complete the acquisition of the first panel layout, and cancel loadToast.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onFirstGameFragmentLoadSuccess() {
        // Runs each time the first fragment resumes, not only after the first load, so the toast
        // is cancelled on every return to that page.
        cancelLoadToast();
        // For these four goods, the limit is only set when it differs, and the method selection
        // is synced to the current page each time the first page resumes. All other goods always set
        // the limit to the page count.
        switch (viewModel.getGoodsId()) {
            case "180204113800017":
            case "180204113800018":
            case "180204113800019":
            case "180204113800020":
                /**Preload all pages**/
                if (binding.viewPager.getOffscreenPageLimit() != fragmentList.size()) {
                    binding.viewPager.setOffscreenPageLimit(fragmentList.size());
                }
                //Sync the selected play method with the current page.
                Constant.XGLHC_METHOD_CHECKED = binding.viewPager.getCurrentItem();
                break;
            default:
                binding.viewPager.setOffscreenPageLimit(fragmentList.size());
                break;
        }
    }

    /**
     * Set the recent record.
     */
    private void subLotteryHis() {
        viewModel.getLotteryHis().observe(this, new Observer<WebResponse<LotteryHisListDto>>() {
            @Override
            public void onChanged(WebResponse<LotteryHisListDto> response) {
                if (response.getStatus() == Status.SUCCESS) {
                    // Each successful response schedules the next check in 9 s, which keeps the
                    // history polling going.
                    handler.postDelayed(loadLotteryHisRunnable, 9000);
                    // Old views are removed first, so an empty response leaves the area blank
                    // instead of showing an outdated draw.
                    binding.lastLotteryHisLayout.removeAllViews();
                    if (response.getBody() != null
                            && response.getBody().getRows() != null
                            && response.getBody().getRows().size() > 0) {
                        // The first row is treated as the newest draw; rows without a winning
                        // number leave both the area and lastPeriodsTxt unchanged.
                        LotteryHisListDto.RowsBean rowsBean = response.getBody().getRows().get(0);
                        if (!TextUtils.isEmpty(rowsBean.getWinNumber())) {
                            winNumber = rowsBean.getWinNumber();
                            // LotteryUtil builds the number view from the show type and goods
                            // name; a null view adds nothing.
                            View view = LotteryUtil.loadLotteryNum(getContext(), viewModel.getShowType() + "", rowsBean.getWinNumber(), false, rowsBean.getGoodsName());
                            if (view != null) {
                                binding.lastLotteryHisLayout.addView(view);
                            }
                            setPeriodsText(binding.lastPeriodsTxt, rowsBean.getPeriod(), -1);
                        }
                    }
                    if (response.getBody() != null) {
                        // The adapter gets every row of the response, including the first one
                        // shown above.
                        hisAdapter.setDataList(response.getBody().getRows());
                        hisAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Returns the fragment of the current page, or null before the pages are set up.
     */
    public GameBaseFragment getCurrentFragment() {
        if (tableFragmentAdapter != null) {
            // The current pager index selects the fragment, since the adapter's list is in page
            // order.
            return tableFragmentAdapter.getFragments().get(binding.viewPager.getCurrentItem());
        }
        return null;
    }

    /**
     * Set the order quantity.
     *
     * @param quantity order quantity
     */
    public void updateOrderInfo(int quantity) {
        // Setting the quantity fires subOrderInfo's observer, which refreshes the bet count and
        // total.
        viewModel.setOrderQuantity(quantity);
    }

    /**
     * At most one countdown is kept; starting a new one cancels the old one first.
     */
    private CountDownTimer periodsCountDown;
    /**
     * Set by the submit click and read by subOpenInfo and the countdown, which update the dialog
     * only while it is visible.
     */
    private GameOrderDialogFragment mGameOrderDialogFragment;

    /**
     * Start the countdown until the current period closes.
     *
     * @param ms countdown in milliseconds
     */
    public void startPeriodsCountDown(long ms) {

        // "封盘" without 中 marks a running countdown, so the submit check still allows orders.
        binding.periodsStatus.setText("封盘");
        cancelPeriodsCountDown();
        // Ticks come once per second; a zero or negative ms value makes start() call onFinish at
        // once.
        periodsCountDown = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long l) {
                StringBuffer sb = new StringBuffer();

                // The remaining ms split into hours, minutes and seconds. Example: 3725000 ms
                // gives 1 h, (3725000 mod 3600000) / 60000 = 2 min and (125000 mod 60000) / 1000 =
                // 5 s, shown as 01:02:05.
                String shi = "" + (int) (l / (1000 * 60 * 60));
                if (shi.length() < 2) {
                    binding.hourThree.setVisibility(View.GONE);
                    // With zero hours the hour digits and separator are hidden and the dialog text
                    // reads only MM:SS, for example 04:30.
                    if ("0".equals(shi)) {
                        binding.hourTwo.setVisibility(View.GONE);
                        binding.hourOne.setVisibility(View.GONE);
                        binding.hourFen.setVisibility(View.GONE);
                    } else {
                        binding.hourTwo.setVisibility(View.VISIBLE);
                        binding.hourOne.setVisibility(View.VISIBLE);
                        binding.hourFen.setVisibility(View.VISIBLE);

                        binding.hourTwo.setText("0");
                        binding.hourOne.setText(shi);

                        sb.append("0").append(shi).append(":");
                    }
                } else if (shi.length() < 3) {
                    binding.hourTwo.setVisibility(View.VISIBLE);
                    binding.hourOne.setVisibility(View.VISIBLE);
                    binding.hourFen.setVisibility(View.VISIBLE);
                    binding.hourThree.setVisibility(View.GONE);

                    binding.hourTwo.setText(shi.substring(0, 1));
                    binding.hourOne.setText(shi.substring(1, 2));
                    sb.append(shi).append(":");
                } else {
                    binding.hourTwo.setVisibility(View.VISIBLE);
                    binding.hourOne.setVisibility(View.VISIBLE);
                    binding.hourFen.setVisibility(View.VISIBLE);
                    binding.hourThree.setVisibility(View.VISIBLE);

                    binding.hourThree.setText(shi.substring(0, 1));
                    binding.hourTwo.setText(shi.substring(1, 2));
                    binding.hourOne.setText(shi.substring(2, 3));
                    sb.append(shi).append(":");
                }
                String fen = "" + (int) ((l % (1000 * 60 * 60)) / (1000 * 60));
                // Single-digit minutes and seconds get a leading 0, both in the digit views and in
                // the text for the dialog.
                if (fen.length() < 2) {
                    binding.minuteTwo.setText("0");
                    binding.minuteOne.setText(fen);
                    sb.append("0").append(fen).append(":");
                } else {
                    binding.minuteTwo.setText(fen.substring(0, 1));
                    binding.minuteOne.setText(fen.substring(1, 2));
                    sb.append(fen).append(":");
                }
                String second = "" + (int) ((l % (1000 * 60)) / 1000);
                if (second.length() < 2) {
                    binding.secondTwo.setText("0");
                    binding.secondOne.setText(second);
                    sb.append("0").append(second);

                } else {
                    binding.secondTwo.setText(second.substring(0, 1));
                    binding.secondOne.setText(second.substring(1, 2));
                    sb.append(second);
                }

                if (mGameOrderDialogFragment != null && mGameOrderDialogFragment.isVisible()) {
                    // The open order dialog gets the current period and the same time text as the
                    // header.
                    mGameOrderDialogFragment.notifyPeriods("距离" + mPeriods + "期" + "    " + "封盘: " + sb.toString());
                }
            }

            @Override
            public void onFinish() {
                // The leading space is removed by the trim in the submit check, so orders are
                // refused from here on.
                binding.periodsStatus.setText(" 封盘中");

                binding.secondOne.setText("-");
                binding.secondTwo.setText("-");
                binding.minuteOne.setText("-");
                binding.minuteTwo.setText("-");
                binding.hourOne.setText("-");
                binding.hourTwo.setText("-");

                binding.hourTwo.setVisibility(View.GONE);
                binding.hourOne.setVisibility(View.GONE);
                binding.hourThree.setVisibility(View.GONE);
                // The dialog gets the closed status in place of a time.
                if (mGameOrderDialogFragment != null && mGameOrderDialogFragment.isVisible()) {
                    mGameOrderDialogFragment.notifyPeriods("距离" + mPeriods + "期" + "    " + "封盘: 封盘中");
                }

            }
        };
        periodsCountDown.start();
    }

    /**
     * Cancels the running period countdown.
     */
    public void cancelPeriodsCountDown() {
        // Nulling the field lets a later start or cancel find no timer to stop.
        if (periodsCountDown != null) {
            periodsCountDown.cancel();
            periodsCountDown = null;
        }
    }

    /**
     *  Removes pending callbacks when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both runnables stops the period and history polling from calling into the
        // destroyed screen.
        handler.removeCallbacks(loadLotteryInfoRunnable);
        handler.removeCallbacks(loadLotteryHisRunnable);
        // Stopping the timer ends its per-second writes to the binding.
        cancelPeriodsCountDown();
        handler = null;
        loadLotteryInfoRunnable = null;
        loadLotteryHisRunnable = null;
    }
}
