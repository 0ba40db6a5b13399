/*
 * Shows one recharge channel and turns an entered amount into a recharge order. The channel bean
 * and the channel count come from the arguments set by newInstance and are kept across recreation
 * through the saved state. LoadDate uses them to fill the range texts, the preset-amount grid, the
 * bonus banner, the HTML notes and the QR image. Amounts typed or picked from the grid go into the
 * view model's money LiveData, whose observer recomputes the bonus text. Submitting sends the
 * order through the view model, and the response observer either confirms and opens the result
 * screen or, for one error code, asks for a verification code.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.graphics.Bitmap;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.Recharge2FragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.util.ThumbnailUtils;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;
import com.example.obs.player.view.dialog.CodeInputDialogBuidel;
import com.example.obs.player.view.dialog.TipDialog4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeFragment02 extends PlayerBaseFragment {


    private String insideBankId = "";
    private String rechargeChannelNewId = "";
    private String insideName = "";
    private String insideBankName = "";
    private String insideRemake = "";
    private String rechargeTypeNewId = "";
    private String rechargeType = "";
    private String sysBankId = "";
    private RechargeFragmentViewModel mViewModel;
    private Recharge2FragmentBinding binding;
    /**
     * Channel data. It is null until onActivityCreated, and LoadDate, the submit path and the
     * money observer read it after that point.
     */
    private RechargenDto.ChsBean mChsBean;
    private RechargeAdapter03 mRechargeAdapter03;
    /**
     * Stays null until Glide delivers the QR bitmap; the save button checks it before saving.
     */
    private Bitmap qrCode;
    /**
     * Number of available channels; above one, LoadDate shows the hint that suggests trying
     * another channel.
     */
    private int mChanelCount;

    /**
     * The bundle keys used here must match the ones read in onActivityCreated and written in
     * onSaveInstanceState, or the channel is lost on restore.
     */
    public static RechargeFragment02 newInstance(RechargenDto.ChsBean chsBean, int chanelCount) {
        RechargeFragment02 bean = new RechargeFragment02();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chsBean", chsBean);
        bundle.putInt("chanelCount", chanelCount);
        bean.setArguments(bundle);
        return bean;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recharge2_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state is checked first, because after the first creation the arguments bundle has
        // been cleared and only the saved state still holds the channel.
        if (mChsBean == null && savedInstanceState != null) {
            mChsBean = (RechargenDto.ChsBean) savedInstanceState.getSerializable("chsBean");
            mChanelCount = savedInstanceState.getInt("chanelCount");
        }
        // Arguments are read only while mChsBean is unset, then the bundle is cleared, so from
        // here on the fields and the saved instance state carry the channel data.
        if (mChsBean == null) {
            mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
            mChanelCount = getArguments().getInt("chanelCount");
            getArguments().clear();
        }

        // The view model must exist before initView, which observes its money LiveData. initView
        // must run before LoadDate, which fills the adapter that initView creates.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);
        initView();
        LoadDate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("chsBean", mChsBean);
        outState.putInt("chanelCount", mChanelCount);
    }

    /**
     * Runs once per created view. It returns early when no channel is available, which leaves
     * every text and the QR image unset.
     */
    private void LoadDate() {

        if (mChsBean == null) {
            return;
        }
        String sel = mChsBean.getSel();
        if (!TextUtils.isEmpty(sel)) {

            // The preset amounts arrive as one comma-separated string; "100,200,500" becomes three
            // grid cells.
            final String[] split = sel.split(",");
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                stringList.add(split[i]);

            }
            mRechargeAdapter03.setNewData(stringList);

        }

        // An ish value of 1 is the only value that shows the con1 block.
        if (mChsBean.getIsh() == 1) {
            binding.con1.setVisibility(View.VISIBLE);
        } else {
            binding.con1.setVisibility(View.GONE);

        }

        binding.textView02.setText("可充值区间" + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + "元");
        // With a single channel the hint and its label are both hidden, because there is no other
        // channel to switch to.
        if (mChanelCount > 1) {

            binding.textView22.setText("单笔支付" + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) +
                    "元，若支付渠道无法充值请选择其他通道。");
        } else {
            binding.textView22.setVisibility(View.GONE);
            binding.text11.setVisibility(View.GONE);
        }


        // A dit of 1 shows a fixed bonus per amount step, a dit of 2 shows a percentage bonus, and
        // any other value hides the bonus banner.
        if (mChsBean.getDit() == 1) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()) + "，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");

        } else if (mChsBean.getDit() == 2) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");

        } else {
            binding.relativeLayout.setVisibility(View.GONE);

        }

        if (TextUtils.isEmpty(mChsBean.getSlo())) {
            binding.textView09.setVisibility(View.GONE);

        } else {
            binding.textView09.setVisibility(View.VISIBLE);
            binding.textView09.setText(" " + mChsBean.getSlo() + " ");

        }
        // On API 21 and 22 the HTML notes are rendered into a TextView. Every other version
        // inflates the stub and loads them into a WebView. A stub can be inflated only once, so
        // this branch relies on LoadDate running once per view.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.textView101.setText(Html.fromHtml(mChsBean.getCot()));

        } else {
            final View inflate = binding.textView10.getViewStub().inflate();
            final WebView webView = inflate.findViewById(R.id.webView);

            webView.loadDataWithBaseURL(null, mChsBean.getCot(), "text/html", "UTF-8", null);
        }

        // The submit button first passes the click through noMoreClick2 and stops when that
        // returns true. It then rejects an empty or non-positive amount; a cleared field reaches
        // here as "0.00" and is rejected.
        binding.textView11.setOnClickListener(view -> {
            if (noMoreClick2()) {
                return;
            }
            if (TextUtils.isEmpty(mViewModel.getMoney().getValue()) || Double.parseDouble(mViewModel.getMoney().getValue()) <= 0) {
                showToast("充值金额不能为空");
                return;
            }

            addRechargeOrderNew();

        });

        // The bitmap is kept in qrCode as well as shown, so the save button can write it to the
        // gallery later.
        GlideApp.with(binding.qrCode).asBitmap().load(mChsBean.getQrc()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                qrCode = bitmap;
                binding.qrCode.setImageBitmap(qrCode);
            }
        });
        binding.userRemarks.setText("备注信息: " + UserInfoManager.getUserName(getActivity()));

    }


    /**
     * LOADING only shows the loading toast. Every other status cancels it first, so the toast
     * never outlives the request.
     */
    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {
        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> addRechargeOrderNewBeanWebResponse) {
            if (addRechargeOrderNewBeanWebResponse.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
                return;
            }
            cancelLoadToast();
            addRechargeOrderNewBean body = addRechargeOrderNewBeanWebResponse.getBody();
            if (addRechargeOrderNewBeanWebResponse.getStatus() == Status.SUCCESS) {

                // Success only means the order was created. The dialog asks the user to confirm
                // payment, and its button opens the result screen and finishes the host activity.
                TipDialog4 dialog = new TipDialog4("请先充值，再提交订单", "未充值", "已完成充值");
                dialog.setmOnClickListener(() -> {

                    if (dialog != null) {
                        dialog.dismiss();

                    }
                    toActivity(RechargeResultActivity.class);
                    getActivity().finish();

                });
                dialog.show(getChildFragmentManager(), "");

            } else {

                // Code "3077" opens the verification-code dialog. The failure message is still
                // toasted afterwards, for this code and for any other failure.
                if ("3077".equals(addRechargeOrderNewBeanWebResponse.getCode())) {
                    final CodeInputDialogBuidel codeInputDialogBuidel = new CodeInputDialogBuidel(getActivity());
                    codeInputDialogBuidel.setOnCodeListener(new CodeInputDialogBuidel.OnCodeListener() {
                        @Override
                        public void onYes(String code) {


                            // Each confirm creates a new request LiveData and a new observer on
                            // it.
                            final LiveData<WebResponse<String>> stringWebResponse = mViewModel.rechargeVerifyCode(code);
                            // The verification call is observed with the fragment as lifecycle
                            // owner. On success the dialog is only dismissed; the order is not
                            // resubmitted here.
                            stringWebResponse.observe(RechargeFragment02.this, new Observer<WebResponse<String>>() {
                                @Override
                                public void onChanged(WebResponse<String> stringWebResponse) {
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

                        @Override
                        public void onRefreshCode() {
                            // The refresh reloads the code image from the same URL as the first
                            // load, keyed by the device id with cacheType 2.
                            codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=" + "2");

                        }
                    });
                    codeInputDialogBuidel.loadCodeImg(UrlConfig.verifyCode().toString() + "?cacheName=" + NetworkConfig.getInstance().getDeviceId() + "&cacheType=" + "2").builder().show();

                }
                showToast(addRechargeOrderNewBeanWebResponse.getMessage());


            }

        }
    };

    /**
     * Gathers the order fields from the channel and the remark field and clears the name and bank
     * fields for this order. The amount itself is not passed here.
     */
    private void addRechargeOrderNew() {
        rechargeChannelNewId = mChsBean.getSid();
        insideName = "";
        insideRemake = binding.textView08.getText().toString().trim();
        rechargeTypeNewId = mChsBean.getSet();
        rechargeType = "" + mChsBean.getRet();
        sysBankId = "";

        // A new LiveData is observed on each submit, with the shared response observer and the
        // fragment as lifecycle owner.
        mViewModel.addRechargeOrderNew(rechargeChannelNewId, insideName, insideRemake, rechargeTypeNewId, rechargeType, "").observe(this, addRechargeOrderNewBeanObserver);
    }

    private void initView() {


        mRechargeAdapter03 = new RechargeAdapter03();
        // A grid tap writes the preset into the field and sets the money. The setText also fires
        // the text watcher, which sets the money again from the field.
        mRechargeAdapter03.setmOnClickListener((position, item) -> {
            binding.editText.setText(item);
            mViewModel.setMoney(item);

        });


        // Four columns with scrolling turned off, so the grid lays out every preset inside the
        // surrounding layout instead of scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;//禁止滑动
            }

            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.recyclerView.setAdapter(mRechargeAdapter03);


        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据

                if (s.toString().contains(".")) {
                    // Counts the digits after the first dot. For "12.3456" that is 7 - 1 - 2 = 4,
                    // which is more than 2, so the text is cut to index 2 + 3 = 5, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        // Setting the text fires this watcher again. The shortened text has only
                        // two decimals, so the second pass changes nothing. The cursor is then
                        // moved to the end.
                        binding.editText.setText(s);
                        binding.editText.setSelection(s.length());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone dot becomes "0.00", so the money observer's parseDouble
                // receives a number.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    mViewModel.setMoney("0.00");

                } else if (Double.parseDouble(s.toString()) > FormatUtils.formatMoneyToDouble(mChsBean.getMax())) {
                    showToast("充值最大值为" + FormatUtils.formatMoney(mChsBean.getMax()));
                    mViewModel.setMoney(binding.editText.getText().toString());

                } else {
                    mViewModel.setMoney(binding.editText.getText().toString());

                }
                checkButton();

            }
        });

        // Recomputes the bonus line and the banner each time the amount changes, whether from
        // typing, from a grid tap or from the reset to "0.00".
        mViewModel.getMoney().observe(this, str -> {

            if (mChsBean == null) {
                showToast("充值渠道加载失败");
                return;
            }
            double maxSend = FormatUtils.formatMoneyToDouble(mChsBean.getDim());
            double 每充值多少元送多少元 = FormatUtils.formatMoney4ToDouble(mChsBean.getDin());
            FormatUtils.formatMoneyToDouble(mChsBean.getDie());
            double money = Double.parseDouble(str);

            // For percentage bonuses the reward comes from din and the amount through FormatUtils
            // and is capped at the maximum bonus dim.
            if (mChsBean != null && mChsBean.getDit() == 2) {
                double res = FormatUtils.formatMoneyToDouble2("" + FormatUtils.multipleTwoToDouble4(mChsBean.getDin(), str));
                if (res > maxSend) {
                    binding.textView04.setText(" 您将获赠" + maxSend + "元 ");
                } else {
                    binding.textView04.setText(" 您将获赠" + res + "元 ");
                }
            } else if (mChsBean != null && mChsBean.getDit() == 1) {

                // For step bonuses, an amount below the din threshold hides the bonus line.
                // Otherwise the bonus is based on the whole number of steps, since the int cast
                // truncates, and is capped at dim.
                if (money < Double.parseDouble(mChsBean.getDin())) {
                    binding.textView04.setVisibility(View.GONE);
                } else {
                    int yy = (int) (money / 每充值多少元送多少元);
                    BigDecimal resD2 = FormatUtils.formatMoneyToDouble(FormatUtils.multipleTwoToDouble2(yy / 100, mChsBean.getDie()));
                    if (resD2.doubleValue() > maxSend) {
                        binding.textView04.setText(" 您将获赠" + maxSend + "元 ");
                    } else {
                        binding.textView04.setText(" 您将获赠" + resD2 + "元 ");
                    }
                    binding.textView04.setVisibility(View.VISIBLE);

                }

            }
            // While no bonus amount is visible the banner shows the full rule including the
            // maximum. Once the bonus line shows an amount, the shorter rule text is used.
            if (TextUtils.isEmpty(binding.textView04.getText().toString()) || binding.textView04.getVisibility() == View.GONE) {
                if (mChsBean != null && mChsBean.getDit() == 1) {
                    binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()) + "，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
                } else if (mChsBean != null && mChsBean.getDit() == 2) {
                    binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%，最高送" + FormatUtils.formatMoney(mChsBean.getDim()) + "元");
                }

            } else {
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText("充值" + mChsBean.getDin() + "送" + FormatUtils.formatMoney(mChsBean.getDie()));

                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText("充值奖励" + mChsBean.getDin() + "%");
                }
            }


        });


        // Saving needs the QR bitmap from Glide. A false result from saveImageToGallery is
        // reported as a possible permission problem.
        binding.saveQrCode.setOnClickListener(v -> {
            if (qrCode == null) {
                showToast("正在加载二维码请稍候...");
                return;
            }

            boolean b = ThumbnailUtils.saveImageToGallery(getContext(), qrCode);
            if (b) {
                showToast("保存成功");
            } else {
                showToast("保存失败,请检查您的权限设置");

            }

        });

    }

    /**
     * Submit is enabled for any non-empty text. Zero amounts are caught later by the click
     * handler.
     */
    private void checkButton() {

        if (TextUtils.isEmpty(binding.editText.getText().toString())) {
            binding.textView11.setEnabled(false);
        } else {

            binding.textView11.setEnabled(true);
        }

    }
}
