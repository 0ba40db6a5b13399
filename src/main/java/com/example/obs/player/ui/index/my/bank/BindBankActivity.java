/*
 * Form for binding a new bank card. The bank comes from a bottom-sheet dialog and the province and
 * city from a two-level picker; the cardholder name, card number, branch and trading password are
 * typed in. onCreate binds the layout, runs initView and initEvent, then loads the user's details:
 * a stored real name is kept in the view model, shown masked, and the name field stays read-only.
 * initEvent posts MSG_LOAD_DATA to mHandler, which parses the province file on an executor thread
 * and then posts MSG_LOAD_SUCCESS so the address picker may open. The bind button validates in a
 * fixed order and submits through the view model, finishing on success.
 */
package com.example.obs.player.ui.index.my.bank;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.JsonBean;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.databinding.ActivityBindBankBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.GetJsonDataUtil;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomBankSelectDialogBuilder;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BindBankActivity extends PlayerActivity {

    private ActivityBindBankBinding binding;
    private BindBankViewModel viewModel;
    /**
     * Kept as a field because the pull-to-refresh checks in showBankSelectDialog read its recycler
     * after it is built.
     */
    BottomBankSelectDialogBuilder builder;
    /**
     * Province and city chosen in the picker; both stay empty until a choice is made and are sent
     * as they are with the bind request.
     */
    private String mProvince = "";
    private String mCity = "";
    /**
     * First picker level, replaced by the parsed province list on the loader thread.
     */
    private List<JsonBean> options1Items = new ArrayList();
    /**
     * Second picker level: entry i holds the city names of province i in options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList();
    /**
     * Per instance, so each opening of this activity waits for its own lists to be parsed.
     */
    private boolean isLoaded = false;
    /**
     * Message codes for mHandler: start loading, loading finished, loading failed.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Switches the bank label to the title color once a bank has been picked.
     */
    private void setTextViewColor(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.title_color));
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BindBankViewModel.class);
        this.binding = (ActivityBindBankBinding) DataBindingUtil.setContentView(this, R.layout.activity_bind_bank);

        initView();

        initEvent();

        viewModel.getUserDetails().observe(this, new Observer<WebResponse<UserDetailsDto>>() {
            @Override
            public void onChanged(WebResponse<UserDetailsDto> dto) {
                if (dto.getStatus() == Status.LOADING){
                    return;
                }else {
                    if (dto.getStatus() == Status.SUCCESS){
                        String name = dto.getBody().getUserModel().getName();
                        // With no stored name the field becomes editable, so the user types it and
                        // the bind button reads it from the field.
                        if (TextUtils.isEmpty(name)) {
                            binding.edName.setFocusable(true);
                            binding.edName.setFocusableInTouchMode(true);
                            binding.edName.setEnabled(true);
                        } else {
                            viewModel.setSouName(name);

                            // Masks all but the last character: a three-letter name "abc" becomes
                            // "**c"; a one-character name is shown unmasked.
                            if (name.length() > 1) {
                                StringBuffer buffer = new StringBuffer();
                                for (int i = 1; i < name.length(); i++) {
                                    buffer.append("*");
                                }
                                buffer.append(name.substring(name.length() - 1));
                                binding.edName.setText(buffer.toString());
                            } else {
                                binding.edName.setText(name);
                            }

                            // Focus stays off so the masked text can't be edited; on submit the
                            // unmasked name comes from the view model instead of this field.
                            binding.edName.setFocusable(false);
                            binding.edName.setFocusableInTouchMode(false);
                            binding.edName.setEnabled(true);
                            // Both the row and the field toast that the real name cannot be
                            // changed.
                            binding.nameLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showToast("【真实姓名】无法修改");
                                }
                            });
                            binding.edName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showToast("【真实姓名】无法修改");
                                }
                            });
                        }
                    }else {
                        showToast(dto.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Created with the thread that builds the activity, so MSG_LOAD_SUCCESS sets isLoaded there
     * rather than on the loader thread.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                default:
                    break;
                case MSG_LOAD_DATA:
                    // Parsing runs on the shared executor so reading and decoding the province
                    // file does not block the UI thread.
                    Constant.getExecutorService().execute(new Runnable()
                    {
                        public void run()
                        {

                            BindBankActivity.this.initJsonData();
                        }
                    });


                    break;
                case MSG_LOAD_SUCCESS:
                    // From here on, the address row opens the picker instead of toasting that data
                    // is still loading.
                    isLoaded = true;
                    break;
                // Nothing is done here; isLoaded is left unchanged.
                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

    private void initEvent() {
        binding.bindBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: bank, name, card
                // number, province and city, branch, trading password. Each failure toasts its own
                // message.
                if (viewModel.getSelectBank() == null){
                    showToast("请选择开户银行");
                    return;
                }

                String khwd = binding.edKhwd.getText().toString();

                String name;
                // A stored real name from the user details wins over the field, which only shows
                // it masked.
                if (TextUtils.isEmpty(viewModel.getSouName())) {
                    name = binding.edName.getText().toString();
                    if (name.length() < 1) {
                        showToast("真实姓名不能为空");
                        return;
                    }
                }else {
                    name = viewModel.getSouName();
                }

                String num = binding.edNum.getText().toString();
                if (num.length() < 1) {
                    showToast("银行卡号不能为空");
                    return;
                }

                // Card numbers of one to five characters are rejected as the wrong length; six or
                // more pass, with no upper bound here.
                if (num.length() < 6) {
                    showToast("银行卡号位数错误");
                    return;
                }

                String address = binding.edAddress.getText().toString();
                if (address.length() < 1) {
                    showToast("请输入省市");
                    return;
                }

                // Branch text is read again just before it is checked.
                khwd = binding.edKhwd.getText().toString();
                if (khwd.length() < 1) {
                    showToast("请输入开户网点");
                    return;
                }

                String tradePassword = binding.edPayPassword.getText().toString();
                if (tradePassword.length() < 1) {
                    showToast("请输入交易密码");
                    return;
                }


                // The switch reaches bindBank as the string "1" or "0".
                String isDefault = binding.isDefaultSwitch.isChecked()?"1":"0";
                String bankId = viewModel.getSelectBank().getSid();
                String openBank = viewModel.getSelectBank().getBankName();

                // Disabled while the request runs to stop repeat submissions; it is re-enabled
                // only on failure, since success closes the screen.
                binding.bindBt.setEnabled(false);

                viewModel.bindBank(openBank,khwd,name,num,tradePassword,isDefault,bankId,mProvince,mCity).observe(BindBankActivity.this, new Observer<WebResponse<String>>() {
                    @Override
                    public void onChanged(WebResponse<String> dto) {
                        if (dto.getStatus() == Status.LOADING){
                            return;
                        }else {
                            if (dto.getStatus() == Status.SUCCESS){
                                showToast("添加成功");
                                finish();
                            }else {
                                binding.bindBt.setEnabled(true);
                                showToast(dto.getMessage());
                            }
                        }
                    }
                });
            }
        });

        binding.khyhLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankSelectDialog();
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // The picker waits until the province parse has reported success through mHandler.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(BindBankActivity.this,"省市数据还在加载中!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // MSG_LOAD_DATA starts loading the province data.
        this.mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    private void showPickerView()
    {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // Falls back to empty strings when the lists are empty or the chosen province has
                // no cities, so edAddress then shows just the province or a lone space.
                String content = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    content = options2Items.get(options1).get(option2);
                }

                // These fields, not the edAddress text, are what bindBank receives.
                mProvince = tx;
                mCity = content;

                binding.edAddress.setText(mProvince + " " + mCity);
            }
        }).setTitleText("选择省份").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Both levels are indexed by province, so options2Items.get(i) must match
        // options1Items.get(i).
        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();

    }

    private void initJsonData()
    {
        // Runs on the executor thread and reads prov.json through GetJsonDataUtil.
        String province = new GetJsonDataUtil().getJson(this, "prov.json");


        ArrayList<JsonBean> jsonBean = parseData(province);

        options1Items = jsonBean;

        // Builds one city-name list per province in the same order, so both picker levels line up
        // by index.
        for (int i = 0; i < jsonBean.size(); i++) {
            //遍历省份
            ArrayList<String> cityList = new ArrayList();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                //遍历该省份的所有城市
                String city = (jsonBean.get(i)).getCityList().get(c).getName();
                //添加城市
                cityList.add(city);
            }
            options2Items.add(cityList);
        }
        // Reports back to mHandler, which sets isLoaded on its own thread.
        mHandler.sendEmptyMessage(BindBankActivity.MSG_LOAD_SUCCESS);
    }

    public ArrayList<JsonBean> parseData(String json)
    {
        // Returned even on error, holding whatever beans were parsed before the exception.
        ArrayList list = new ArrayList();
        try
        {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++)
            {
                // Each array element is turned back into JSON text and mapped by Gson onto
                // JsonBean.
                JsonBean bean = gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class);
                list.add(bean);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A parse error is logged and MSG_LOAD_FAILED is posted; the partial list is still
            // returned to the caller.
            this.mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return list;
    }

    public void showBankSelectDialog() {
        // The dialog preselects the bank already held in the view model. Picking one stores it,
        // shows its name and logo, and closes the dialog.
        builder = new BottomBankSelectDialogBuilder(BindBankActivity.this).setOptionItemOnClickListener(new BottomBankSelectDialogBuilder.OptionItemOnClickListener() {
            @Override
            public void onOptionItemOnClick(Dialog dialog, BankListDto.RowsBean data) {
                viewModel.setSelectBank(data);
                binding.bankName.setText(data.getBankName());
                setTextViewColor(binding.bankName);

                GlideUtils.load(data.getBankImgUrl(),binding.bankImg);

                dialog.dismiss();
            }
        }).setPtrDefaultHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more finishes at once: only the first page is requested below, so nothing
                // is appended.
                frame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Scroll checks use the dialog's recycler instead of the content view the frame
                // passes in.
                return super.checkCanDoLoadMore(frame, builder.getBinding().recycler, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, builder.getBinding().recycler, header);
            }
        }).setSelected(viewModel.getSelectBank());

        // The dialog is shown first and filled when the bank list arrives.
        builder.builde().show();

        // Always requests the first page, with up to 50 banks.
        viewModel.setBankListPageNum(1);
        viewModel.setBankListPageSize(50);
        viewModel.getBankList(getContext()).observe(BindBankActivity.this, new Observer<WebResponse<BankListDto>>() {
            @Override
            public void onChanged(WebResponse<BankListDto> dto) {
                // This observer does not skip LOADING, so any status other than SUCCESS goes to
                // the toast branch.
                if (dto.getStatus() == Status.SUCCESS){
                    builder.setList(dto.getBody().getRows());
                }else {
                    showToast(dto.getMessage());
                }
            }
        });
    }


    private void initView() {
        // Right-aligns the input text of the four editable fields.
        binding.edKhwd.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        binding.edNum.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        binding.edName.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        binding.edPayPassword.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);

        // Name starts read-only; the user-details response makes it editable only when no real
        // name is stored.
        binding.edName.setFocusable(false);
        binding.edName.setFocusableInTouchMode(false);
    }
}
