/*
 * Shows one recharge channel and submits recharge orders for it. The fragment reads a channel bean
 * and the channel count from its arguments, then fills a four-column grid of preset amounts and
 * shows the allowed range, the bonus rule, a short tag and an HTML description. Grid taps and
 * typing both feed the view model's money LiveData, and that value's observer redraws the bonus
 * preview and the headline text. The submit button sends an order through the view model; on
 * success the returned URL is opened, and on error code "3077" a verification-code dialog appears.
 * initView must run before LoadDate, because LoadDate fills the adapter that initView creates.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.Recharge3FragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.view.dialog.TipDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeFragment03 extends PlayerBaseFragment {
    private Recharge3FragmentBinding binding;
    /**
     * Number of channels offered; above one, LoadDate shows the hint about switching channels,
     * otherwise it hides the hint and its label.
     */
    private int mChanelCount;
    /**
     * Channel configuration; null until onActivityCreated reads the arguments, and while null
     * LoadDate returns at once and the money observer only shows a load-failure toast.
     */
    private RechargenDto.ChsBean mChsBean;

    private RechargeFragmentViewModel mViewModel;
    private RechargeAdapter03 mRechargeAdapter03;
    private String insideBankId = "";
    /**
     * addRechargeOrderNew fills these order fields from mChsBean just before each submit; it
     * resets insideName and sysBankId to empty there, and insideRemake keeps its empty start value
     * when passed on.
     */
    private String rechargeChannelNewId = "";
    private String insideName = "";
    private String insideBankName = "";
    private String insideRemake = "";
    private String rechargeTypeNewId = "";
    private String rechargeType = "";
    private String sysBankId = "";

    public RechargeFragment03() {
    }

    /**
     * The keys "chsBean" and "chanelCount" must match the ones onActivityCreated reads; the bean
     * is stored as Serializable, so it comes back as a deserialized object.
     */
    public static RechargeFragment03 newInstance(RechargenDto.ChsBean chsBean, int chanelCount) {
        RechargeFragment03 fragment = new RechargeFragment03();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chsBean", chsBean);
        bundle.putInt("chanelCount", chanelCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.recharge3_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read once, so later passes keep the values already held in the fields.
        if (mChsBean == null) {
            mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
            mChanelCount = getArguments().getInt("chanelCount");
        }
        // Scoped to this fragment, so each channel fragment keeps its own money value.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);

        // Order matters: LoadDate calls setNewData on the adapter that initView creates here.
        initView();
        LoadDate();
    }

    private void LoadDate() {
        if (mChsBean == null) {
            return;
        }
        // sel holds the preset amounts separated by commas; for example "100,200,500" becomes
        // three grid cells, and an empty sel leaves the grid empty.
        String sel = mChsBean.getSel();
        if (!TextUtils.isEmpty(sel)) {
            String[] amounts = sel.split(",");
            List<String> amountList = new ArrayList<>();
            for (int i = 0; i < amounts.length; i++) {
                amountList.add(amounts[i]);
            }
            mRechargeAdapter03.setNewData(amountList);
        }

        // An ish of 1 shows the con1 block; any other value hides it.
        if (mChsBean.getIsh() == 1) {

            binding.con1.setVisibility(View.VISIBLE);
        } else {
            binding.con1.setVisibility(View.GONE);
        }
        // Range text built from the formatted min and max of the channel.
        binding.textView02.setText("可充值区间" + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + "元");
        //通道选择
        if (mChanelCount > 1) {
            // Single-payment limit plus advice to try another channel, which only makes sense when
            // more than one exists.
            binding.textView22.setText("单笔支付" + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + "元，" + "若支付渠道无法充值请选择其他通道。");
        } else {
            binding.textView22.setVisibility(View.GONE);
            binding.text11.setVisibility(View.GONE);
        }

        //优惠策略  dit   1:充多少送 ,2:充值百分比送礼金, 其他:无优惠
        if (mChsBean.getDit() == 1) {
            //充多少送
            binding.relativeLayout.setVisibility(View.VISIBLE);
            // For dit 1, din is the recharge threshold, die the bonus per threshold and dim the
            // overall cap.
            binding.textView03.setText("充值" + mChsBean.getDin() + "送"
                    + FormatUtils.formatMoney(mChsBean.getDie()) + "，最高送"
                    + FormatUtils.formatMoney(mChsBean.getDim()) + "元");

        } else if (mChsBean.getDit() == 2) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            //充值百分比送礼金
            binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%，最高送"
                    + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
        }

        // The tag is padded with a space on each side; an empty slo hides the view.
        if (TextUtils.isEmpty(mChsBean.getSlo())) {
            binding.textView09.setVisibility(View.GONE);
        } else {
            binding.textView09.setVisibility(View.VISIBLE);
            binding.textView09.setText(" " + mChsBean.getSlo() + " ");
        }

        //说明
        //Android 5.0-5.1 用 Html 文本显示，其他版本用 WebView
        int sysVersion = Build.VERSION.SDK_INT;
        if (sysVersion == 21 || sysVersion == 22) {
            binding.textView101.setText(Html.fromHtml(mChsBean.getCot()));
        } else {
            // The stub is inflated on this path, and the description loads with a null base URL as
            // inline HTML in UTF-8.
            View webView = binding.textView10.getViewStub().inflate();

            ((WebView) webView.findViewById(R.id.webView)).loadDataWithBaseURL(null, mChsBean.getCot(), "text/html", "UTF-8", null);
        }


        // Taps that noMoreClick2 reports as repeated clicks are ignored before an order is
        // submitted.
        binding.textView11.setOnClickListener((v) -> {
            if (noMoreClick2()) {
                return;
            }
            //提交充值订单
            addRechargeOrderNew();
        });
    }

    /**
     * Copies channel id sid, type id set and numeric ret (turned into a string) from the bean,
     * then observes the LiveData the view model returns with addRechargeOrderNewBeanObserver.
     */
    private void addRechargeOrderNew() {

        //充值渠道id
        rechargeChannelNewId = mChsBean.getSid();
        insideName = "";
        //充值类型
        rechargeTypeNewId = mChsBean.getSet();
        rechargeType = mChsBean.getRet() + "";
        sysBankId = "";

        mViewModel.addRechargeOrderNew(rechargeChannelNewId, insideName, insideRemake, rechargeTypeNewId, rechargeType, "").observe(this, addRechargeOrderNewBeanObserver);
    }

    /**
     * Reacts to each state of an order request: LOADING shows a toast and returns, and every other
     * status first cancels that toast.
     */
    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {
        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            addRechargeOrderNewBean result = webResponse.getBody();
            if (webResponse.getStatus() == Status.SUCCESS) {
                // On success the body's order model supplies the payment URL; an empty URL means
                // the channel cannot be used, so only a toast appears.
                String trunUrl = result.getOrderModel().getTrunUrl();
                if (TextUtils.isEmpty(trunUrl)) {
                    showToast("支付渠道不可用，请切换支付渠道");
                } else {
                    Uri uri = Uri.parse(trunUrl);
                    // ACTION_VIEW hands the URL to whichever app on the device handles it, usually
                    // a browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    // The result dialog opens over this screen while payment happens elsewhere; it
                    // cannot be cancelled, so the user must pick one of the two buttons.
                    TipDialog tipDialog = new TipDialog(getContext()).setLeftBtText("支付失败").setRightBtText("支付完成").setTitle("支付结果");
                    tipDialog.setTipOnClickListener(new TipDialog.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            // onYes opens the result screen and finishes the host activity, while
                            // onCancel below only closes the dialog.
                            dialog.dismiss();
                            toActivity(RechargeResultActivity.class);
                            getActivity().finish();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    tipDialog.setCancelable(false);
                    tipDialog.show();
                }
            } else {
                // For code "3077" a code-entry dialog is built; the server message toast at the
                // end of this branch is shown for every failure, this code included.
                if ("3077".equals(webResponse.getCode())) {
                    CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(getActivity());
                    codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                        @Override
                        public void onRefreshCode() {
                            // The image URL carries the device id as cacheName and cacheType=2;
                            // refresh reloads that same URL.
                            codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2");
                        }

                        @Override
                        public void onYes(String code) {
                            // This observer is bound to the fragment's view lifecycle.
                            mViewModel.rechargeVerifyCode(code).observe(getViewLifecycleOwner(), new Observer<WebResponse<String>>() {
                                @Override
                                public void onChanged(WebResponse<String> stringWebResponse) {
                                    // Success only dismisses the code dialog and does not resubmit
                                    // the order; failure leaves the dialog open and toasts the
                                    // message.
                                    if (stringWebResponse.getStatus() == Status.LOADING) {
                                        showLoadToast("加载中...");
                                        return;
                                    }
                                    cancelLoadToast();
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
                    // loadCodeImg returns the builder itself, so the first image load, build and
                    // show happen in one chain.
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=2")
                            .builder().show();
                }
                showToast(webResponse.getMessage());
            }
        }
    };


    private void initView() {
        mRechargeAdapter03 = new RechargeAdapter03();
        // setText also triggers the TextWatcher below, which sets money again from the field, so
        // both paths end in the same value.
        mRechargeAdapter03.setmOnClickListener((position, text) -> {
            binding.editText.setText(text);
            mViewModel.setMoney(text);
        });
        // Four columns with scrolling turned off both ways, so the grid shows all preset amounts
        // at full height inside the page.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.recyclerView.setAdapter(mRechargeAdapter03);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Digits after the dot are counted; for "12.345" that is 6 - 1 - 2 = 3, so the
                    // text is cut to index 2 + 3 = 5, giving "12.34". The setText call runs the
                    // watcher again, but now only two decimals remain, so it stops.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        binding.editText.setText(s);
                        // Puts the cursor back at the end after the text is replaced.
                        binding.editText.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text or a lone dot maps to "0.00" so the money observer's parseDouble gets
                // a number.
                if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString())) {
                    mViewModel.setMoney("0.00");
                } else {
                    // Above the channel maximum a toast warns the user, but the typed amount is
                    // still stored as money.
                    if (mChsBean != null && Double.parseDouble(editable.toString()) > FormatUtils.formatMoneyToDouble(mChsBean.getMax())) {
                        showToast("充值最大值为" + FormatUtils.formatMoney(mChsBean.getMax()));
                        mViewModel.setMoney(binding.editText.getText().toString());
                    } else {
                        mViewModel.setMoney(binding.editText.getText().toString());
                    }
                }
                // Runs after every edit so the submit button follows the field's content.
                checkButton();
            }
        });

        // Recomputes the bonus preview on every money change, whether it came from a grid tap or
        // from typing.
        mViewModel.getMoney().observe(this, s -> {
            if (mChsBean == null) {
                showToast("充值渠道加载失败");
                return;
            }
            // maxM is the bonus cap, dis the threshold parsed with four decimals, and die the
            // bonus per threshold.
            double maxM = FormatUtils.formatMoneyToDouble(mChsBean.getDim());
            double dis = FormatUtils.formatMoney4ToDouble(mChsBean.getDin());
            double die = FormatUtils.formatMoneyToDouble(mChsBean.getDie());
            double actionM = Double.parseDouble(s);
            //充值百分比
            if (mChsBean != null && mChsBean.getDit() == 2) {
                // Percentage bonus: din multiplied by the amount through FormatUtils, then capped,
                // so any result above maxM shows maxM instead.
                double xx = FormatUtils.formatMoneyToDouble2(FormatUtils.multipleTwoToDouble4(mChsBean.getDin(), s) + "");
                if (xx > maxM) {
                    binding.textView04.setText(" 您将获赠" + maxM + "元 ");
                } else {
                    binding.textView04.setText(" 您将获赠" + xx + "元 ");
                }

            } else if (mChsBean != null && mChsBean.getDit() == 1) {
                //充多少送
                if (actionM < Double.parseDouble(mChsBean.getDin())) {
                    binding.textView04.setVisibility(View.GONE);
                } else {
                    // Whole thresholds reached by the amount; for example 350 with din 100 gives x
                    // = 3.
                    int x = (int) (actionM / dis);
                    BigDecimal xx = FormatUtils.formatMoneyToDouble(FormatUtils.multipleTwoToDouble2(x / 100, mChsBean.getDie()));
                    if (xx.doubleValue() > maxM) {
                        binding.textView04.setText(" 您将获赠" + maxM + "元 ");
                    } else {
                        binding.textView04.setText(" 您将获赠" + xx + "元 ");
                    }
                    binding.textView04.setVisibility(View.VISIBLE);
                }
            }

            // While a preview is shown, the headline drops the "最高送" cap phrase; otherwise the
            // full text from LoadDate is restored.
            if (!TextUtils.isEmpty(binding.textView04.getText().toString()) && binding.textView04.getVisibility() != View.GONE) {
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()));
                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%");
                }
            } else {
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText("充值" + mChsBean.getDin() + "送"
                            + FormatUtils.formatMoney(mChsBean.getDie()) + "，最高送"
                            + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%，最高送"
                            + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
                }

            }

        });
    }

    /**
     * Only checks for an empty field; range limits are not checked here.
     */
    private void checkButton() {
        if (TextUtils.isEmpty(binding.editText.getText().toString())) {
            binding.textView11.setEnabled(false);
        } else {
            binding.textView11.setEnabled(true);
        }
    }
}
