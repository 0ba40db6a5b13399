/*
 * Shows one recharge channel's account and mode list, reads a typed amount and submits a recharge
 * order when the list's tip click fires. The channel bean arrives in the arguments from
 * newInstance and is kept across recreation through onSaveInstanceState. It must be resolved in
 * onActivityCreated before initView and LoadDate run, because both read it. The amount watcher
 * cuts input to two decimals and pushes the value to both the view model and the adapter. Order
 * results come back through one shared observer: the adapter's tip dialog on success, a
 * verify-code dialog for code 3077, a description dialog for 9961 or 4004, and a toast otherwise.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.FragmentRecharge04Binding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.RechargeModeAdapter;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.view.dialog.Desc2Dialog;

public class RechargeFragment04 extends PlayerBaseFragment {

    /**
     * Lists the channel's modes, receives the current amount for its rows, and its tip click is
     * what triggers an order submission.
     */
    private RechargeModeAdapter mRechargeModeAdapter;
    private FragmentRecharge04Binding binding;
    private RechargeFragmentViewModel mViewModel;
    private String insideBankId = "";//	内部银行卡ID
    private String rechargeChannelNewId = "";//	充值渠道id
    private String insideName = "";//	姓名
    private String insideBankName = "";//	银行名称
    private String insideRemake = "";//	备注
    private String rechargeTypeNewId = "";//	充值类型id
    private String rechargeType = "";//	充值类型
    private String sysBankId = "";//	银行卡ID
    /**
     * Channel bean that every other method reads; it stays null until onActivityCreated resolves
     * it.
     */
    private RechargenDto.ChsBean mChsBean;

    /**
     * Stores the bean under "chsBean", the same key onSaveInstanceState uses, so onActivityCreated
     * reads either source with one key.
     */
    public static RechargeFragment04 newInstance(RechargenDto.ChsBean chsBean) {
        RechargeFragment04 fragment04 = new RechargeFragment04();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chsBean", chsBean);
        fragment04.setArguments(bundle);
        return fragment04;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge04, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state is checked first, so after recreation the copy written in
        // onSaveInstanceState wins; if the instance still holds its bean, both lookups are
        // skipped.
        if (mChsBean == null && savedInstanceState != null) {
            mChsBean = (RechargenDto.ChsBean) savedInstanceState.getSerializable("chsBean");
        }
        if (mChsBean == null) {
            // Arguments are read only when no saved copy exists and are then cleared, so saved
            // state becomes the only source afterwards; getArguments() must be non-null here,
            // which newInstance guarantees.
            mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
            getArguments().clear();
        }
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the
        // activity.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);
        // initView must run first, since LoadDate fills the adapter that initView creates.
        initView();
        LoadDate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed because the arguments were cleared, so this is the only copy that survives
        // recreation.
        outState.putSerializable("chsBean", mChsBean);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // mChsBean must already be non-null here; the adapter is built from its rat value.
        mRechargeModeAdapter = new RechargeModeAdapter(getContext(), getActivity().getLayoutInflater(), mChsBean.getRat());
        mRechargeModeAdapter.setmTipOnClickListener(() -> {
            addRechargeOrderNew();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView2.setLayoutManager(linearLayoutManager);
        binding.recyclerView2.setAdapter(mRechargeModeAdapter);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the first dot: for "12.345" the dot is at 2 and
                // 6-1-2=3 > 2, so the text becomes subSequence(0,5) = "12.34" with the cursor at
                // the end; setText fires the watcher again, but that pass sees two decimals and
                // stops.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        binding.editText.setText(s);
                        binding.editText.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the widget's current text rather than the passed Editable, because
                // onTextChanged may have replaced the text.
                s = binding.editText.getText();
                // An empty field or a lone dot cannot be parsed, so the amount falls back to
                // "0.00" for the view model and 0.0 for the adapter.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    mViewModel.setMoney("0.00");
                    mRechargeModeAdapter.setMoney(0.0);
                    // Rebinds every row so each one reflects the new amount.
                    mRechargeModeAdapter.notifyDataSetChanged();
                } else {
                    // The raw string goes to the view model and its parsed double to the adapter;
                    // a trailing dot such as "5." parses to 5.0.
                    mViewModel.setMoney(s.toString());
                    mRechargeModeAdapter.setMoney(Double.parseDouble(s.toString()));
                    mRechargeModeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 加载信息
     */
    private void LoadDate() {
        // Without a bean nothing is bound and the views keep their layout defaults.
        if (mChsBean == null) {
            return;
        }
        String user = mChsBean.getUser();
        binding.textView011.setText("您的充值账号：" + user);
        // The copy button copies the same account string that is displayed above it.
        binding.textView021.setOnClickListener(v -> {
            AppUtil.copyText(getActivity(), user);
            ToastUtils.l("充值账号已复制");
        });
        mRechargeModeAdapter.setDataList(mChsBean.getUsers());
        // The slo text is padded with a space on each side and shown only when non-empty;
        // otherwise the view is GONE so it takes no space.
        if (TextUtils.isEmpty(mChsBean.getSlo())) {
            binding.textView09.setVisibility(View.GONE);
        } else {
            binding.textView09.setVisibility(View.VISIBLE);
            binding.textView09.setText(" " + mChsBean.getSlo() + " ");
        }
        binding.textView10.setText(mChsBean.getCot());
    }

    /**
     * 添加充值订单new
     */
    private void addRechargeOrderNew() {
        // The order is built only from the channel bean: channel id from sid, type id from set,
        // and ret turned into a string; name, remark and bank id are sent empty, and no amount
        // argument is passed.
        rechargeChannelNewId = mChsBean.getSid();
        insideName = "";
        insideRemake = "";
        rechargeTypeNewId = mChsBean.getSet();
        rechargeType = mChsBean.getRet() + "";
        sysBankId = "";
        // Each submission observes a fresh LiveData with the same observer, bound to the
        // fragment's lifecycle.
        mViewModel.addRechargeOrderNew(rechargeChannelNewId, insideName, insideRemake, rechargeTypeNewId, rechargeType, sysBankId).observe(this, addRechargeOrderNewBeanObserver);

    }


    /**
     * 添加充值订单new  返回
     */
    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {

        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> response) {
            // LOADING shows the loading toast and returns; every other status first dismisses it.
            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            // The adapter can be null only if initView has not run yet.
            if (response.getStatus() == Status.SUCCESS) {
                if (mRechargeModeAdapter != null) {
                    mRechargeModeAdapter.showTipDialog();
                }
            } else {
                // Code 3077 opens a verification-code dialog whose image URL carries the device id
                // as cacheName and cacheType=2.
                if ("3077".equals(response.getCode())) {
                    CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(getActivity());
                    codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                        // Rebuilds the same image URL as the first load to fetch a new code image.
                        @Override
                        public void onRefreshCode() {
                            //刷新验证码
                            codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                        }

                        // The dialog closes only when the code check succeeds; on failure it stays
                        // open and the server message is toasted, so the user can retry.
                        @Override
                        public void onYes(String verifyCode) {
                            //回调验证码
                            mViewModel.rechargeVerifyCode(verifyCode).observe(RechargeFragment04.this, new Observer<WebResponse<String>>() {
                                @Override
                                public void onChanged(WebResponse<String> response) {
                                    if (response.getStatus() == Status.LOADING) {
                                        showLoadToast("加载中...");
                                        return;
                                    }
                                    cancelLoadToast();
                                    if (response.getStatus() == Status.SUCCESS) {
                                        if (codeInputDialogBuidel != null) {
                                            codeInputDialogBuidel.dismiss();
                                        }
                                    } else {
                                        showToast(response.getMessage());
                                    }
                                }
                            });
                        }
                    });
                    // The listener is set before the first image load and before the dialog is
                    // built and shown.
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
                } else if ("9961".equals(response.getCode()) || "4004".equals(response.getCode())) {
                    // For these two codes, the server message is shown in a dialog instead of a
                    // toast.
                    Desc2Dialog desc2Dialog = new Desc2Dialog();
                    desc2Dialog.setContent(response.getMessage());
                    desc2Dialog.show(getChildFragmentManager(), "");
                } else {
                    // Every other failure code only toasts the server message.
                    showToast(response.getMessage());
                }
            }

        }

    };
}
