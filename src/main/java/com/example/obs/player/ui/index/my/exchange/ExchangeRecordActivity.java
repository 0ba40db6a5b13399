/*
 * Lists income records grouped by day, filtered by income type and by month, with pull-to-refresh
 * and paging. ExchangeRecordViewModel holds the filters and the page number. Its load() and
 * loadMore() return LiveData, which refreshObserver and loadMoreObserver turn into one flat list
 * for IncomeDetailsAdapter: each day header (IncomeListDto) is followed by its entries
 * (IncomeListDto.ListBean). The title's right button opens a type filter, and a date header in the
 * list opens a month picker; both change the view model and then call load() again. Tapping an
 * entry opens ExchangeDetailsActivity.
 */
package com.example.obs.player.ui.index.my.exchange;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.IncomeListDto;
import com.example.obs.player.databinding.ActivityExchangeRecordBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.IncomeDetailsAdapter;
import com.example.obs.player.view.dialog.BottomIncomeTypeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description 交易记录
 */
public class ExchangeRecordActivity extends PlayerActivity implements OnRefreshLoadMoreListener {
    private ActivityExchangeRecordBinding binding;
    private ExchangeRecordViewModel viewModel;
    /**
     * The month picker is built in initEvent and shown when the adapter reports a click on a date
     * header.
     */
    private TimePickerView pvTime;
    private IncomeDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel= ViewModelProviders.of(this).get(ExchangeRecordViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_record);
        binding.setLifecycleOwner(this);
        initEvent();
        // The first load goes through refreshObserver, the same path used by pull-to-refresh and
        // by filter changes.
        viewModel.load().observe(this, refreshObserver);
    }

    private void initEvent() {
        binding.title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomIncomeTypeDialog incomeTypeDialog= new BottomIncomeTypeDialog(getContext());

                // The dialog's selection comes from the stored type string. An empty string means
                // no type and maps to -1; otherwise the string is parsed back into the number it
                // was saved from.
                incomeTypeDialog.setSelect(0);
                if(TextUtils.isEmpty(viewModel.getIncomeType().getValue())){
                    incomeTypeDialog.setSelect(-1);
                }else {
                    incomeTypeDialog.setSelect(Integer.parseInt(viewModel.getIncomeType().getValue()));
                }
                incomeTypeDialog.setIncomeSelectListener(new BottomIncomeTypeDialog.IncomeSelectListener() {
                    @Override
                    public void onSelect(int type, Dialog dialog) {
                        // The mapping is reversed on the way back. -1 clears the filter by storing
                        // an empty string, and any other type is stored as its decimal text, so 3
                        // becomes "3".
                        if(type==-1){
                            viewModel.setIncomeType("");
                        }else{
                           viewModel.setIncomeType(""+type);
                        }
                        viewModel.load().observe(ExchangeRecordActivity.this,refreshObserver);
                        dialog.dismiss();
                    }

                    @Override
                    public void onReset(Dialog dialog) {
                        // Reset clears both the type filter and the month filter before reloading.
                        viewModel.setIncomeType("");
                        viewModel.setDateTime("");
                        viewModel.load().observe(ExchangeRecordActivity.this,refreshObserver);
                        dialog.dismiss();
                    }
                });
                incomeTypeDialog.show();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new IncomeDetailsAdapter(this);
        adapter.setDateTimeOnClick(v->{
            pvTime.show();
        });
        // Headers and entries share the adapter, but only entries open the detail screen. Each
        // passes its sid under the key ExchangeDetailsActivity reads.
        adapter.setItemOnClickListener((model,position)->{
            if (model instanceof IncomeListDto.ListBean) {
                IncomeListDto.ListBean item = (IncomeListDto.ListBean) model;
                Bundle bundle = new Bundle();
                bundle.putString("incomeId", item.getSid());
                toActivity(ExchangeDetailsActivity.class, bundle);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);


        // The picker allows months from five months before now up to the current month, and it
        // starts on the current month.
        Calendar mindate = Calendar.getInstance();
        Calendar maxdate = Calendar.getInstance();
        mindate.add(Calendar.MONTH, -5);
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // Only the year and month columns are enabled below. The chosen date is stored as year
            // and month with a two-digit month, such as "07", and becomes the month filter.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");

            String time = sf.format(date);
            viewModel.setDateTime(time);
            viewModel.load().observe(this, refreshObserver);
        })
                .setDecorView(binding.constlayout)
                .setRangDate(mindate, maxdate)
                .setDate(maxdate)
                .setCancelColor(Color.parseColor("#999999"))
                .isDialog(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }


    /**
     * Rebuilds the whole list from scratch by adding each day group followed by its entries. For
     * example, group A with two entries and group B with one entry give A, a1, a2, B, b1. The last
     * group is remembered so that paging can tell whether the next page continues the same day.
     */
    Observer<WebResponse<List<IncomeListDto>>> refreshObserver= new Observer<WebResponse<List<IncomeListDto>>>() {
        @Override
        public void onChanged(WebResponse<List<IncomeListDto>> wr) {
            if (wr.getStatus() == Status.LOADING)
                return;
            // Runs for both success and failure, so the pull indicator always stops once a final
            // result arrives.
            binding.refreshLayout.finishRefresh();
            // The error status is checked before success. Any other status also ends in a toast.
            if(wr.isError()) {
                showToast(wr.getMessage());
            }else if(wr.isSuccess()) {
                IncomeListDto lastIncome=null;
                List<Object> appendData=new ArrayList<>();
                for(IncomeListDto item:wr.getBody()){
                    lastIncome=item;
                    appendData.add(item);
                    if(item.getList()!=null&&item.getList().size()>0){
                        for(IncomeListDto.ListBean model:item.getList()){
                            appendData.add(model);
                        }
                    }
                }
                adapter.setData(appendData);
                adapter.setLastIncome(lastIncome);
                adapter.notifyDataSetChanged();
            }else {
                showToast(wr.getMessage());
            }
        }
    };


    /**
     * Appends the next page to the list. A missing or empty body marks that there is no more data.
     * The page number only advances after a successful non-empty page, so a failed request leaves
     * it unchanged.
     */
    Observer<WebResponse<List<IncomeListDto>>> loadMoreObserver = new Observer<WebResponse<List<IncomeListDto>>>() {
        @Override
        public void onChanged(WebResponse<List<IncomeListDto>> wr) {
            if (wr.getStatus() == Status.LOADING)
                return;
            if (wr.isSuccess()) {
                if (wr.getBody() == null || wr.getBody().size() < 1) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    IncomeListDto lastIncome=null;


                    List<Object> appendData=new ArrayList<>();
                    for(IncomeListDto item:wr.getBody()){



                        //如果item日期等于当前数据集中最后一个数据对应的日期。那么这个日期就不添加到集合中 只添加交易数据


                        if(adapter.getLastIncome()!=null&&item.getDayTime().equals(adapter.getLastIncome().getDayTime())){
                        }else{
                            // For example, if the list ends with a header for day X and this page
                            // starts with day X, only X's entries are appended under the existing
                            // header.
                            appendData.add(item);
                            lastIncome=item;
                        }
                        if(item.getList()!=null&&item.getList().size()>0){
                            for(IncomeListDto.ListBean model:item.getList()){
                                appendData.add(model);
                            }
                        }
                    }
                    adapter.appEndData(appendData);
                    adapter.notifyDataSetChanged();
                    // lastIncome is only set when this page added a new header. Otherwise the
                    // adapter keeps its previous last header, so the next page still merges
                    // against it.
                    if(lastIncome!=null){
                        adapter.setLastIncome(lastIncome);
                    }
                    binding.refreshLayout.finishLoadMore();
                    viewModel.addPageNum();
                }
            }else {
                // A failure only stops the load-more indicator and does not mark that there is no
                // more data, so the user can pull again.
                binding.refreshLayout.finishLoadMore();
                showToast(wr.getMessage());
            }
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses loadMoreObserver, so the results are appended instead of replacing the list.
        viewModel.loadMore().observe(this, loadMoreObserver);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.load().observe(this, refreshObserver);
    }
}
