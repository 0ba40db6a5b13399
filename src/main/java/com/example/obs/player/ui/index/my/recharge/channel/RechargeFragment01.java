/*
 * Shows one recharge channel's deposit form, built from the RechargenDto.ChsBean passed to
 * newInstance, and submits a recharge order for it. The typed amount flows from the edit text into
 * the ViewModel's money LiveData, whose observer recomputes the bonus hint text. The chosen bank
 * card index comes back from RechargeAdapter04 into mCardPosition. The submit button validates
 * amount, name and card, then calls addRechargeOrderNew. A shared observer then shows a
 * confirmation dialog on success or, for code 3077, a captcha dialog.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.DepositFragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.view.dialog.TipDialog4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeFragment01 extends PlayerBaseFragment {

    private DepositFragmentBinding binding;
    private RechargenDto.ChsBean mChsBean;
    private RechargeAdapter03 mRechargeAdapter03;
    private RechargeAdapter04 mRechargeAdapter04;
    private RechargeFragmentViewModel mViewModel;
    /**
     * Index into mChsBean.getBvos() of the chosen receiving card. It starts at 0 to match
     * RechargeAdapter04's default highlight, and is updated only through that adapter's listener.
     */
    private int mCardPosition = 0;
    /**
     * These order fields are filled from the form and the bean each time submit is tapped, just
     * before validation, and addRechargeOrderNew reads them afterwards.
     */
    private String insideBankId = "";
    private String rechargeChannelNewId = "";
    private String insideName = "";
    private String insideBankName = "";
    private String insideRemake = "";
    private String rechargeTypeNewId = "";
    private String rechargeType = "";
    private String sysBankId = "";

    /**
     * Puts the channel bean into the arguments under "chsBean", where onActivityCreated reads it
     * on first creation.
     */
    public static RechargeFragment01 newInstance(RechargenDto.ChsBean chsBean) {
        RechargeFragment01 fragment = new RechargeFragment01();
        Bundle args = new Bundle();
        args.putSerializable("chsBean", chsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.deposit_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state is checked first because the arguments are cleared once read. After a
        // recreation only onSaveInstanceState's copy still holds the bean.
        if (mChsBean == null && savedInstanceState != null) {
            mChsBean = (RechargenDto.ChsBean) savedInstanceState.getSerializable("chsBean");
        }
        if (mChsBean == null) {
            mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
            getArguments().clear();
        }
        // The ViewModel must exist before initView, which observes its money LiveData and calls
        // setMoney from listeners.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);

        // initView has to run before LoadDate, because LoadDate calls setNewData on both adapters,
        // which initView creates.
        initView();
        LoadDate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("chsBean", mChsBean);
    }

    /**
     * Fills the form from mChsBean and installs the submit handler; it returns early without a
     * bean. It should run once per view, because a ViewStub can only be inflated once.
     */
    private void LoadDate() {
        if (mChsBean == null) return;
        String sel = mChsBean.getSel();
        //可选充值金额
        if (!TextUtils.isEmpty(sel)) {
            // sel is a comma-separated list of preset amounts. For example, "100,200,500" becomes
            // three grid cells, and tapping one copies it into the amount field.
            String[] split = sel.split(",");
            List<String> mlist = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                mlist.add(split[i]);
            }
            mRechargeAdapter03.setNewData(mlist);
        }

        // An ish of 1 shows the con1 section; any other value hides it.
        if (1 == mChsBean.getIsh()) {
            binding.con1.setVisibility(View.VISIBLE);
        } else {
            binding.con1.setVisibility(View.GONE);
        }

        //最大最小可充值金额
        binding.textView02.setText("可充值区间" + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + "元");
        // dit selects the bonus description: 1 is a fixed bonus per din recharged, 2 is din
        // percent of the amount, and anything else hides the description block.
        if (1 == mChsBean.getDit()) {
            //描述
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()) + "，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
        } else if (2 == mChsBean.getDit()) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
        }
        //收款银行卡
        mRechargeAdapter04.setNewData(mChsBean.getBvos());
        //slo
        if (TextUtils.isEmpty(mChsBean.getSlo())) {
            binding.textView09.setVisibility(View.GONE);
        } else {
            binding.textView09.setVisibility(View.VISIBLE);
            binding.textView09.setText(" " + mChsBean.getSlo() + " ");
        }
        //cot
        //Android 5.x 用 Html 显示,其余用 WebView
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            binding.textView101.setText(Html.fromHtml(mChsBean.getCot()));
        } else {
            //初始化WebView
            ViewStub viewStub = binding.textView10.getViewStub();
            View inflate = viewStub.inflate();
            WebView webView = inflate.findViewById(R.id.webView);
            //将数据以UTF-8的格式编码
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            //执行数据加载
            webView.loadDataWithBaseURL(null, mChsBean.getCot(), "text/html", "UTF-8", null);
        }
        binding.textView11.setOnClickListener(v -> {
            // Returns early when noMoreClick2 reports true, so rapid repeated taps do not send
            // several orders.
            if (noMoreClick2()) return;
            insideBankId = "";
            rechargeChannelNewId = mChsBean.getSid();
            insideName = binding.textView06.getText().toString().trim();
            insideBankName = "";
            insideRemake = binding.textView08.getText().toString().trim();
            rechargeTypeNewId = mChsBean.getSet();
            rechargeType = mChsBean.getRet() + "";
            sysBankId = "";

            // The amount comes from the ViewModel rather than the field, so an empty field or a
            // lone "." is seen as "0.00" and rejected by the <= 0 test.
            if (TextUtils.isEmpty(mViewModel.getMoney().getValue()) || Double.parseDouble(mViewModel.getMoney().getValue()) <= 0) {
                showToast("充值金额不能为空");
                return;
            }
            if (TextUtils.isEmpty(insideName)) {
                showToast("充值姓名不能为空");
                return;
            }
            // With a valid index, the card's sid is sent as sysBankId. If the index is out of
            // range for the bvos list, sysBankId stays empty.
            if (mCardPosition == -1) {
                if (mChsBean.getBvos().size() > 0) {
                    showToast("请选择收款银行卡");
                    return;
                }
            } else {
                if (mChsBean.getBvos().size() > mCardPosition)
                    sysBankId = mChsBean.getBvos().get(mCardPosition).getSid();
            }
            addRechargeOrderNew();
        });
    }

    private void addRechargeOrderNew() {
        // Each submit observes a new LiveData from the ViewModel with the same observer instance,
        // tied to this fragment's lifecycle.
        mViewModel.addRechargeOrderNew(rechargeChannelNewId, insideName, insideRemake, rechargeTypeNewId, rechargeType, sysBankId).observe(this, addRechargeOrderNewBeanObserver);
    }

    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {
        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> addRechargeOrderNewBeanWebResponse) {
            // A LOADING emission only shows the loading toast. Any other status hides it before
            // the body is examined.
            if (addRechargeOrderNewBeanWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            } else {
                cancelLoadToast();
            }
            addRechargeOrderNewBean body = addRechargeOrderNewBeanWebResponse.getBody();
            if (addRechargeOrderNewBeanWebResponse.getStatus() == Status.SUCCESS) {
                // On success the order is only created. The dialog asks the user to transfer to
                // the chosen card, and its listener dismisses it, opens RechargeResultActivity and
                // finishes the host activity.
                TipDialog4 dialog = new TipDialog4("选择银行卡进行转账后，再提交订单", "未充值", "已完成充值");
                dialog.setmOnClickListener(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toActivity(RechargeResultActivity.class);
                    getActivity().finish();
                });
                dialog.show(getChildFragmentManager(), "");
            } else {
                // Code 3077 opens a captcha dialog whose image URL carries the device id as
                // cacheName and cacheType 2. The response message is still toasted afterwards, as
                // for every other failure.
                if ("3077".equals(addRechargeOrderNewBeanWebResponse.getCode())) {//添加验证码
                    CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(getActivity());
                    codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                        @Override
                        public void onRefreshCode() {
                            // Refresh reloads the same URL, so any new image depends on the server
                            // side.
                            codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                        }

                        @Override
                        public void onYes(String captchaValue) {
                            // The entered captcha is sent through rechargeVerifyCode. Success
                            // dismisses the dialog, and any other final status toasts the server
                            // message.
                            mViewModel.rechargeVerifyCode(captchaValue).observe(RechargeFragment01.this, new Observer<WebResponse<String>>() {
                                @Override
                                public void onChanged(WebResponse<String> stringWebResponse) {
                                    if (stringWebResponse.getStatus() == Status.LOADING) {
                                        showLoadToast("加载中...");
                                        return;
                                    } else {
                                        cancelLoadToast();
                                    }
                                    if (stringWebResponse.getStatus() == Status.SUCCESS) {
                                        if (codeInputDialogBuidel != null) {
                                            codeInputDialogBuidel.dismiss();
                                        }
                                    } else {
                                        showToast(stringWebResponse.getMessage());
                                    }
                                }
                            });
                        }
                    });
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2").builder().show();
                }
                showToast(addRechargeOrderNewBeanWebResponse.getMessage());
            }
        }
    };

    /**
     * Enables submit only when both the amount field and the name field (textView06) contain text.
     * Both text watchers call this after each edit.
     */
    private void checkButton() {
        if (TextUtils.isEmpty(binding.editText.getText().toString()) || TextUtils.isEmpty(binding.textView06.getText().toString())) {
            binding.textView11.setEnabled(false);
        } else {
            binding.textView11.setEnabled(true);
        }
    }

    private void initView() {
        mRechargeAdapter03 = new RechargeAdapter03();
        mRechargeAdapter03.setmOnClickListener((position, item) -> {
            binding.editText.setText(item);
            mViewModel.setMoney(item);
        });

        // A four-column grid with scrolling turned off in both directions, so the grid does not
        // scroll on its own.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.recyclerView.setAdapter(mRechargeAdapter03);

        //充值金额加载切换
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the decimal point. For "12.345", the point is at
                // 2, and 6-1-2=3 is more than 2, so the text becomes subSequence(0,5), "12.34".
                // Calling setText re-enters this watcher, but "12.34" gives 5-1-2=2 and stops.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    binding.editText.setText(s);
                    binding.editText.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." would make parseDouble fail, so the money value is
                // set to "0.00" instead.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    mViewModel.setMoney("0.00");
                } else {
                    // Amounts above max only produce a toast; the typed value is still stored in
                    // the ViewModel.
                    if (Double.parseDouble(s.toString()) > FormatUtils.formatMoneyToDouble(mChsBean.getMax())) {
                        showToast("充值最大值为" + FormatUtils.formatMoney(mChsBean.getMax()));
                        mViewModel.setMoney(binding.editText.getText().toString());
                    } else {
                        mViewModel.setMoney(binding.editText.getText().toString());
                    }
                }
                checkButton();
            }
        });

        binding.textView06.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }
        });

        // Runs on every money change and rewrites the bonus hint (textView04) and the description
        // (textView03) from dit, din, die and dim.
        mViewModel.getMoney().observe(this, money -> {
            if (mChsBean == null) {
                showToast("充值渠道加载失败");
                return;
            }
            double maxValue = FormatUtils.formatMoneyToDouble(mChsBean.getDim());//最大赠送
            double dinValue = FormatUtils.formatMoney4ToDouble(mChsBean.getDin());
            double dieValue = FormatUtils.formatMoneyToDouble(mChsBean.getDie());
            // money is parsed without a guard. Both the watcher and the preset grid feed it
            // values, and the watcher replaces empty or "." text with "0.00".
            double moneyDouble = Double.parseDouble(money);
            //按比例赠送
            if (mChsBean != null && mChsBean.getDit() == 2) {
                double value = FormatUtils.formatMoneyToDouble2(FormatUtils.multipleTwoToDouble4(mChsBean.getDin(), money) + "");
                //充值金额*优惠金额,大于最大赠送数,直接显示最大赠送数
                if (value > maxValue) {
                    binding.textView04.setText(" 您将获赠" + maxValue + "元 ");
                } else {
                    binding.textView04.setText(" 您将获赠" + value + "元 ");
                }
            } else if (mChsBean != null && mChsBean.getDit() == 1) {
                //充值金额与最少 充值金额,大于才有优惠
                double i = Double.parseDouble(mChsBean.getDin());
                // In fixed mode no hint is shown until the amount reaches din.
                if (moneyDouble < i) {
                    binding.textView04.setVisibility(View.GONE);
                } else {
                    // 充值金额除以最少 充值金额,除以100
                    int num = (int) (moneyDouble / dinValue);
                    BigDecimal value = FormatUtils.formatMoneyToDouble(FormatUtils.multipleTwoToDouble2(num / 100, mChsBean.getDie()));
                    if (value.doubleValue() > maxValue) {//*优惠数大于最大赠送数,直接显示最大赠送数
                        binding.textView04.setText(" 您将获赠" + maxValue + "元 ");
                    } else {
                        binding.textView04.setText(" 您将获赠" + value + "元 ");
                    }
                    binding.textView04.setVisibility(View.VISIBLE);
                }
            }

            //显示获赠提示时,描述不带最高送
            if (!TextUtils.isEmpty(binding.textView04.getText().toString()) && binding.textView04.getVisibility() != View.GONE) {
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()));
                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%");
                }
            } else {
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()) + "，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
                }
            }
        });

        mRechargeAdapter04 = new RechargeAdapter04();
        // Mirrors the adapter's selected row into mCardPosition, which the submit handler uses to
        // choose sysBankId.
        mRechargeAdapter04.setmOnClickListener((Position) -> {
            mCardPosition = Position;
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        binding.recyclerView2.setLayoutManager(linearLayoutManager2);
        binding.recyclerView2.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.recyclerView2.setAdapter(mRechargeAdapter04);
    }
}
