/*
 * Runs the main bottom-tab screen. Each of the five tab buttons pushes an index into
 * IndexViewModel, and the observed index drives change(). change() adds each tab fragment once
 * under a fixed tag, and after that only shows or hides it, all in one transaction committed at
 * once. The selected index is kept in TAG and saved with the instance state, so onCreate can
 * rebind the existing fragments by tag and reselect the same tab. While logged in, onCreate and
 * onNewIntent load the user profile and check the stored login record. The back key needs a second
 * press within two seconds to close every activity.
 */
package com.example.obs.player.ui.index;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.config.AppUtil;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.databinding.IndexActivityBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.global.LogService;
import com.example.obs.player.ui.index.game.IndexGameFragment;
import com.example.obs.player.ui.index.home.HomeFragment;
import com.example.obs.player.ui.index.live.LiveFragment;
import com.example.obs.player.ui.index.my.UserCenterFragment;
import com.example.obs.player.ui.index.my.UserCenterViewModel;
import com.example.obs.player.ui.index.niuren.NiuRenFragment;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectViewModel;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.DialogUserRebate;

/**
 * Bottom-tab host. Tabs are the ints 1 (home), 2 (games), 3 (experts), 4 (user centre) and 5 (live); change()
 * shows the one selected and hides the rest.
 */
public class IndexActivity extends PlayerActivity {

    private IndexViewModel viewModel;

    private IndexActivityBinding binding;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always just show the hint.
     */
    private long exitTime = 0;

    /**
     * Each tab fragment stays null until change() first selects its tab; after recreation the
     * fields are re-fetched by tag, so change() shows the existing instance instead of adding a
     * second one.
     */
    private HomeFragment homeFragment;
    private IndexGameFragment indexGameFragment;
    private UserCenterFragment userCenterFragment;
    private LiveFragment liveFragment;
    private NiuRenFragment niuRenFragment;
    private UserCenterViewModel mUserCenterViewModel;
    /**
     * Copied from Constant in onCreate; change() calls its getters for every tab icon, so
     * Constant.loadDistrbutorConfigBean must be set before this activity is created.
     */
    private LoadDistrbutorConfigBean mLoadDistrbutorConfigBean=null;//底部栏目图标配置实体类

    /**
     * Last index passed to change(); saved under "TAG" so the same tab is restored after
     * recreation.
     */
    private int TAG;
    AppRepository appRepository=new AppRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(IndexViewModel.class);

        Eyes.translucentStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.index_activity);

        mLoadDistrbutorConfigBean = Constant.loadDistrbutorConfigBean;

        binding.setViewModel(viewModel);
        // 设置选中的栏目（1：首页，2：娱乐游戏，3：牛人，4：个人中心，5：直播）
        viewModel.getIndex().observe(this, integer -> change(integer));  //这里是在切换底部栏目

        AppUtil.checkAppUpdate();    // 检测更新

        // 设置底部栏目的点击事件
        binding.bottomHome.setOnClickListener(v -> { // 首页
            // A tab click is dropped whenever checkUnLogin() returns true, so the index only
            // changes when it returns false.
            if (checkUnLogin()) return;
            viewModel.setIndex(1);
        });
        binding.bottomGame.setOnClickListener(v -> { // 娱乐游戏
            if (checkUnLogin()) return;
            viewModel.setIndex(2);
        });
        binding.bottomMy.setOnClickListener(v -> { // 个人中心
            if (checkUnLogin()) return;
            viewModel.setIndex(4);
        });
        binding.bottomLive.setOnClickListener(v -> { //直播
            if (checkUnLogin()) return;
            viewModel.setIndex(5);
        });
        binding.bottomNiuren.setOnClickListener(v -> { //牛人
            if (checkUnLogin()) return;
            // The experts tab is index 3 even though its button is wired last; change() uses the
            // same numbering.
            viewModel.setIndex(3);
        });

        // 显示默认的栏目
        FragmentManager manger = getSupportFragmentManager();
        // After recreation the FragmentManager already holds the old fragments, so they are
        // rebound by the same tags change() uses. getInt returns 0 when "TAG" is missing, and
        // change(0) hides every tab.
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) manger.findFragmentByTag("home");
            indexGameFragment = (IndexGameFragment) manger.findFragmentByTag("game");
            userCenterFragment = (UserCenterFragment) manger.findFragmentByTag("userCenter");
            liveFragment = (LiveFragment) manger.findFragmentByTag("live");
            niuRenFragment = (NiuRenFragment) manger.findFragmentByTag("niuren");
            int tag = savedInstanceState.getInt("TAG");
            viewModel.setIndex(tag);
        } else {
            // 设置默认展示的标签
            viewModel.setIndex(1);
        }

        if(UserInfoManager.isLogin(this)) {
            LoadUser();   //请求用户信息

            // One-shot check: the observer removes itself on the first value, and a missing stored
            // login record clears the login and opens the login screen.
            LiveData<LoginInfoEntity> data = new AppRepository().loadDbLoginInfo();
            data.observe(this, new Observer<LoginInfoEntity>() {
                @Override
                public void onChanged(LoginInfoEntity loginInfoEntity) {
                    data.removeObserver(this);
                    if(loginInfoEntity == null) {
                        UserInfoManager.quitLogin(IndexActivity.this);
                        toLoginActivity();
                    }
                }
            });
        }

        // 去登陆事件
        binding.loginBt.setOnClickListener(v -> {
            toLoginActivity();
            cancelOverridePendingTransition();
        });

        // 会员列表
        viewModel.loadVipList().observe(this, response -> {
            // LOADING emissions are skipped and only a successful body is stored globally; a
            // failed load leaves the VIP list unchanged.
            if (response.getStatus() == Status.LOADING) return;
            if (response.isSuccess()) {
                Constant.setVipList(response.getBody());
            }
        });



        // If fewer than 8 poker chips are stored, the repository initialises the system chip set.
        ViewModelProviders.of(this).get(PokerChipSelectViewModel.class).getPlayerPokerChipList().observe(this, playerPokerChipBeans -> {
            if(playerPokerChipBeans.size()<8){
                appRepository.initSystemPokerChip();
            }
        });

        // Runs on every creation, so the permission prompt appears again whenever write access is
        // still not granted.
        verifyStoragePermissions();
    }
    //返利提醒
    private void modifyUserRebate() {
        // Every emission from the rebate request opens a new dialog; its button dismisses the
        // dialog and finishes this activity.
        viewModel.modifyUserRebate().observe(this, response -> {

            DialogUserRebate dialog = new DialogUserRebate("选择银行卡进行转账后，再提交订单", "未充值", "已完成充值");
            dialog.setmOnClickListener(() -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            });
            dialog.show(getSupportFragmentManager(), "");
        });
    }

    public void loadOnlineServiceUrl() {
        viewModel.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The games-tab jump runs first, then checkDebug() may finish the activity, and finally
        // the login button's visibility is set from the current login state.
        toFragment2();
        checkDebug(); //检查是否调试
        if (UserInfoManager.isLogin(this)) {
            binding.loginBt.setVisibility(View.GONE);
        } else {
            binding.loginBt.setVisibility(View.VISIBLE);
        }
    }

    public void checkDebug() {

        // Finishes the activity when the app is built debuggable or a debugger is attached;
        // because this runs on every resume, a debugger attached later also closes the screen.
        int flags = getApplicationInfo().flags;
        // 判断是否为提测包
        if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {

            finish();

        } else {
            // 判断是否插了线
            if (Debug.isDebuggerConnected()) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() on every close path, including the back-key and checkDebug
        // paths.
        cancelOverridePendingTransition();
    }

    //定位到游戏栏目
    private void toFragment2() {
        // Constant.IndexPosition is global state. A value of 2 simulates a click on the games
        // button, so the click goes through the same checkUnLogin() test as a real tap.
        if(Constant.IndexPosition==2){
            binding.bottomGame.performClick();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("IndexActivity......", "onNewIntent");
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent. Only "position" values "4" (user
        // centre) and "2" (games) are acted on; any other value is ignored.
        setIntent(intent);
        String fId = getIntent().getStringExtra("position");
        if (fId != null) {
            if ("4".equals(fId)) {
                binding.bottomMy.performClick();
            } else if ("2".equals(fId)) {
                binding.bottomGame.performClick();
            }
        }
        toFragment2();
        if (UserInfoManager.isLogin(this)) {
            LoadUser();   //请求用户信息

            LiveData<LoginInfoEntity> data = new AppRepository().loadDbLoginInfo();
            data.observe(this, new Observer<LoginInfoEntity>() {
                @Override
                public void onChanged(LoginInfoEntity loginInfoEntity) {
                    data.removeObserver(this);
                    if(loginInfoEntity == null) {
                        UserInfoManager.quitLogin(IndexActivity.this);
                        toLoginActivity();
                    }
                }
            });
        }
    }

    //获取昵称
    private void LoadUser() {
        // The view model is scoped to this activity, so repeated calls reuse it. A successful body
        // stores the nickname, sets LogService.uid and registers the user id as the push alias.
        // Any non-loading failure shows its message.
        mUserCenterViewModel=ViewModelProviders.of(this).get(UserCenterViewModel.class);
        mUserCenterViewModel.getUser().observe(this, navMeResponseWebResponse -> {
            if (navMeResponseWebResponse.getStatus() == Status.LOADING) return;

            if (navMeResponseWebResponse.getStatus() == Status.SUCCESS) {

                if(navMeResponseWebResponse.getBody()!=null) {
                    UserInfoManager.setNickName(getContext(), navMeResponseWebResponse.getBody().getNn());
                    LogService.uid = navMeResponseWebResponse.getBody().getId();
                    JPushInterface.setAlias(this, 10001, navMeResponseWebResponse.getBody().getId());
                }
            } else {
                showToast(navMeResponseWebResponse.getMessage());
            }
        });
        // Called after observe() so the observer is in place when the load result is posted.
        mUserCenterViewModel.load();
    }

    /**
     * check is expected to be 1 to 5. Any other value hides every tab and shows all icons
     * unselected. A fragment is added with its tag on first use and shown afterwards. Only home,
     * games and experts refresh their data when shown again.
     */
    public void change(Integer check) {
        // Example: with check 3, home, games, user centre and live are hidden if they exist, and
        // experts is added or shown and refreshed. Each icon loads the selected getter (getHd,
        // getGd, getMd, getKd, getNd) only for its own tab, the other getter otherwise, with a
        // local drawable as placeholder.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Recorded before the transaction so onSaveInstanceState always saves the latest
        // selection.
        TAG = check;
        // 根据 check 的值，设置对应的Fragment. 首页
        if (1 == check) { // 首页
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance();
                ft.add(R.id.container, homeFragment, "home");
            } else {
                ft.show(homeFragment);
                homeFragment.refreshData();
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getHd(), binding.homeImg, R.drawable.bottom_home_ico1);
        } else {
            if (homeFragment != null) {
                ft.hide(homeFragment);
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getHn(), binding.homeImg, R.drawable.bottom_home_ico);
        }
        //娱乐游戏
        if (2 == check) {
            if (indexGameFragment == null) {
                indexGameFragment = IndexGameFragment.newInstance();
                ft.add(R.id.container, indexGameFragment, "game");
            } else {
                ft.show(indexGameFragment);
                indexGameFragment.refreshData();

            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getGd(), binding.gameImg,R.drawable.bottom_game_ico1);
        } else {
            if (indexGameFragment != null) {
                ft.hide(indexGameFragment);
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getGn(), binding.gameImg,R.drawable.bottom_game_ico);


        }

        //个人中心
        if (4 == check) { // 我的
            if (userCenterFragment == null) {
                userCenterFragment = UserCenterFragment.newInstance();
                ft.add(R.id.container, userCenterFragment, "userCenter");
            } else {
                ft.show(userCenterFragment);
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getMd(), binding.myImg,R.drawable.bottom_person_ico1);
        } else {
            if (userCenterFragment != null) {
                ft.hide(userCenterFragment);
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getMn(), binding.myImg,R.drawable.bottom_person_ico);
        }

        //直播
        if (5 == check) {
            if (liveFragment == null) {
                liveFragment = new LiveFragment();
                ft.add(R.id.container, liveFragment, "live");
            } else {
                ft.show(liveFragment);

            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getKd(), binding.liveImg,R.drawable.bottom_live_ico1);
        } else {
            if (liveFragment != null) {
                ft.hide(liveFragment);
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getKn(), binding.liveImg,R.drawable.bottom_live_ico);
        }


        //牛人
        if (3 == check) {
            if (niuRenFragment == null) {
                niuRenFragment = new NiuRenFragment();
                ft.add(R.id.container, niuRenFragment, "niuren");
            } else {
                ft.show(niuRenFragment);
                niuRenFragment.refreshData();
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getNd(), binding.niurenImg, R.drawable.bottom_niuren_ico1);
        } else {
            if (niuRenFragment != null) {
                ft.hide(niuRenFragment);
            }
            GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getNn(), binding.niurenImg, R.drawable.bottom_niuren_ico);
        }

        // 让新的FrameLayout显示
        ft.commitNow();// 立刻执行
    }

    /**
     * When write access is missing, read and write storage access are requested together with
     * request code 1; any exception is printed and swallowed.
     */
    public void verifyStoragePermissions() {
        // Check if we have write permission
        try {
            // 检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",}, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with exitTime 0, a press at time t shows the hint and sets exitTime to t. A
            // press at t+1500 removes all activities and finishes; a press at t+2500 shows the
            // hint again. Returning true consumes the back key, so the default back handling never
            // runs.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.removeAllActivity();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("TAG", TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a global map on every destroy, including a destroy caused by recreation.
        Constant.playerGameBeiJingSaiCheDtoHashMap.clear();
    }
}
