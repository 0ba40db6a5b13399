/*
 * Shows the recharge channels of a RechargenDto and swaps in a child fragment for the selected
 * channel. The dto arrives in the arguments and survives recreation through onSaveInstanceState,
 * restored in the same order as the bean in the channel fragments. With several channels, a
 * 3-column grid lets the user pick one; with exactly one, the grid is hidden. Each selection sets
 * mSelectRet and index, then calls change, which maps ret 1003, 1001, 1002 and 1004 to
 * RechargeFragment01, 02, 03 and 04 in the container. initView must run before LoadDate, because
 * LoadDate uses the adapter it creates.
 */
package com.example.obs.player.ui.index.my.recharge.method;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.FragmentRechargeMethodBinding;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment01;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment02;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment03;
import com.example.obs.player.ui.index.my.recharge.channel.RechargeFragment04;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;

public class RechargeMethodFragment extends PlayerBaseFragment {

    private FragmentRechargeMethodBinding binding;
    private RechargeAdapter02 mRechargeAdapter02;
    /**
     * ret of the selected channel; it starts at 1003 and is overwritten from the first channel by
     * LoadDate before the first change call.
     */
    private int mSelectRet = 1003;
    private RechargenDto mRechargenDto;
    /**
     * Position in getChs() of the selected channel; change picks the bean at this position.
     */
    private int index = 0;

    public static RechargeMethodFragment newInstance(RechargenDto rechargenDto) {
        RechargeMethodFragment fragment = new RechargeMethodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("rechargenDto", rechargenDto);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_method, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state first, then the arguments, which are cleared after reading, so later
        // recreations rely on onSaveInstanceState.
        if (mRechargenDto == null && savedInstanceState != null) {
            mRechargenDto = (RechargenDto) savedInstanceState.getSerializable("rechargenDto");
        }
        if (mRechargenDto == null) {
            mRechargenDto = (RechargenDto) getArguments().getSerializable("rechargenDto");
            getArguments().clear();
        }
        initView();
        LoadDate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("rechargenDto", mRechargenDto);
    }

    private void LoadDate() {
        if (mRechargenDto == null) {
            return;
        }
        if (mRechargenDto.getChs() == null) {
            return;
        }
        // An empty channel list matches neither branch, so no child fragment is shown.
        if (mRechargenDto.getChs().size() > 1) {
            binding.chanel.setVisibility(View.VISIBLE);
            mRechargeAdapter02.setNewData(mRechargenDto.getChs());
            // index is reset to 0 here, so the first channel's fragment is shown at first.
            this.index = 0;
            mSelectRet = mRechargenDto.getChs().get(0).getRet();
            change();
        } else if (mRechargenDto.getChs().size() == 1) {
            binding.chanel.setVisibility(View.GONE);
            mSelectRet = mRechargenDto.getChs().get(0).getRet();
            change();
        }
    }

    private void initView() {
        mRechargeAdapter02 = new RechargeAdapter02();
        // A grid click passes the channel's ret and its position, so both the fragment type and
        // the bean follow the tapped cell.
        mRechargeAdapter02.setmOnClickListener((ret, position) -> {
            mSelectRet = ret;
            this.index = position;
            change();
        });
        // Scrolling is turned off in both directions, so the grid never scrolls by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止滚动
            }

            @Override
            public boolean canScrollHorizontally() {
                return false; // 横向也是同样
            }
        };
        binding.chanelList.setLayoutManager(gridLayoutManager);
        binding.chanelList.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.chanelList.setAdapter(mRechargeAdapter02);

    }

    public void change() {
        if (mRechargenDto == null) {
            return;
        }
        if (mRechargenDto.getChs() == null) {
            return;
        }
        if (mRechargenDto.getChs().size() < index) {
            return;
        }
        RechargenDto.ChsBean chsBean = mRechargenDto.getChs().get(index);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // RechargeFragment02 and 03 also get the channel count; a ret outside these four commits
        // an empty transaction, and the container keeps its current fragment.
        if (1003 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment01.newInstance(chsBean));
        } else if (1001 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment02.newInstance(chsBean,mRechargenDto.getChs().size()));
        } else if (1002 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment03.newInstance(chsBean,mRechargenDto.getChs().size()));
        } else if (1004 == mSelectRet) {
            transaction.replace(R.id.container, RechargeFragment04.newInstance(chsBean));
        }
        // commit() schedules the replace to run later on the main thread rather than immediately.
        transaction.commit();
    }


}
