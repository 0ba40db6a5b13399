/*
 * Shows the deposit page: a four-column grid of deposit methods and, under it, one
 * RechargeMethodFragment for the selected method. On create it wires the views, asks for camera
 * and storage permissions (closing the page if they are refused) and loads the method list. The
 * response fills a notice banner from "rt" and builds, from "nt", one grid item and one fragment
 * per method in the same order. Because of that order, a grid position indexes its fragment
 * directly, and the first method is shown at once.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.bean.RechargeBean1;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.ActivityDepositBinding;
import com.example.obs.player.ui.index.my.recharge.method.RechargeMethodFragment;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;
import com.example.obs.player.view.dialog.TipDialog2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends PlayerActivity {
    private ActivityDepositBinding binding;
    private RechargeViewModel viewModel;
    private RechargeAdapter01 mRechargeAdapter01;
    /**
     * Typed method list parsed from the "nt" entries; entry i matches grid item i and fragments
     * entry i.
     */
    private List<RechargenDto> mRechargenDtoList;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Stays null until a non-empty list loads; grid clicks read it by position.
     */
    private ArrayList<RechargeMethodFragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit);
        viewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        initView();
        checkPermission();
        load();

    }

    private void initView() {
        mRechargeAdapter01 = new RechargeAdapter01();
        mRechargeAdapter01.setmOnClickListener(new RechargeAdapter01.OnClickListener() {
            @Override
            public void onClick(int position) {
                change(fragments.get(position));
            }
        });
        // Scrolling is turned off in both directions, so the grid never scrolls on its own and
        // lays its items out in four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.liveList.setLayoutManager(gridLayoutManager);
        binding.liveList.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.liveList.setAdapter(mRechargeAdapter01);
        binding.alarmBt.setOnClickListener(v -> {
            // Opens online support through the inherited loadOnlineServiceUrlObserver.
            viewModel.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
        });
        binding.messageCon.setOnClickListener(v -> {
            // Shows the full banner text in a dialog whose click listener dismisses it.
            new TipDialog2(getContext(), "重要通知", binding.textView01.getText().toString()).setTipOnClickListener(dialog -> dialog.dismiss()).show();
        });
    }

    public void load() {
        viewModel.loadRechargenList().observe(this, booleanWebResponse -> {
            if (booleanWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            if (booleanWebResponse.getStatus() == Status.SUCCESS) {
                HashMap<String, Object> hashMap = booleanWebResponse.getBody();
                String rt = (String) hashMap.get("rt");
                // An empty or missing "rt" hides the banner.
                if (TextUtils.isEmpty(rt)) {
                    binding.messageCon.setVisibility(View.GONE);
                } else {
                    binding.messageCon.setVisibility(View.VISIBLE);
                    binding.textView01.setText(rt);
                    // Sets the selected state, which a TextView needs before marquee scrolling
                    // runs, if the layout uses it.
                    binding.textView01.setSelected(true);
                }
                List<Map<String, String>> nt = (List<Map<String, String>>) hashMap.get("nt");
                // With no methods the grid stays empty, no fragment is attached and fragments
                // stays null.
                if (nt.size() == 0) {
                    return;
                }
                Gson gson = new Gson();
                // Gson has so far turned "nt" into plain maps; writing it back to JSON and reading
                // it with a TypeToken gives RechargenDto objects.
                String noticeDataListStr = gson.toJson(nt);
                if (TextUtils.isEmpty(noticeDataListStr)) {
                    return;
                }
                Type type = new TypeToken<List<RechargenDto>>() {
                }.getType();
                mRechargenDtoList = gson.fromJson(noticeDataListStr, type);
                fragments = new ArrayList<>();
                List<RechargeBean1> listbean = new ArrayList<>();
                // Builds the grid item and its fragment in one pass so their indices stay aligned.
                for (int i = 0; i < mRechargenDtoList.size(); i++) {
                    RechargenDto rechargenDto = mRechargenDtoList.get(i);
                    RechargeBean1 rechargeBean1 = new RechargeBean1();
                    rechargeBean1.methodType = rechargenDto.getMt();
                    rechargeBean1.iconUrl = rechargenDto.getIcon();
                    rechargeBean1.name = rechargenDto.getSn();
                    rechargeBean1.tag = rechargenDto.getRe();
                    listbean.add(rechargeBean1);
                    fragments.add(RechargeMethodFragment.newInstance(rechargenDto));
                }
                mRechargeAdapter01.addData(listbean);
                // Shows the first method by default; the list is known to be non-empty at this
                // point.
                change(fragments.get(0));
            } else {
                showToast(booleanWebResponse.getMessage());
            }
        });
    }

    /**
     * Replaces whatever is in the R.id.fragment container, so only the selected method's fragment
     * is attached; later clicks reuse the same fragment instances.
     */
    private void change(RechargeMethodFragment fragment) {
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment, fragment).commit();
    }

    public void checkPermission() {
        // Camera and external storage are requested together.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        checkPermissionAndRequest(permissions, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {

            }

            @Override
            public void requestFailed(boolean isNotTip) {
                // A refusal shows a storage toast and closes the page.
                showToast("没有存储权限,请到设置中开权限");
                finish();
            }
        });
    }

}
