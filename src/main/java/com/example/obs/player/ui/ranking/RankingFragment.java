/*
 * Shows one ranking list, picked by a rank type and a time period, as a highlighted first-place
 * header above a list of at least nine rows. Loading is lazy: the first time the page becomes
 * visible it reads its rank type, sets up the list and period selector, and calls refresh. refresh
 * looks in the static Constant.rankMap cache under rank type plus period. On a miss it observes
 * the view model's request and caches any successful result. parseDate then splits the list
 * between the header and the adapter.
 */
package com.example.obs.player.ui.ranking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.base.LazyLoadFragment;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.databinding.RankingFragmentBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.util.ShowUtils;
import com.example.obs.player.view.MultiLineRadioGroup;
import com.example.obs.player.view.adapter.RankingAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link RankingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RankingFragment extends LazyLoadFragment {
    private RankingFragmentBinding binding;
    private RankingViewModel mViewModel;
    private RankingAdapter adapter;
    /**
     * Rank type read from the arguments, "1" to "4". Together with earchTime it forms the cache
     * key; for example rank "2" and period "3" give "23".
     */
    private String rankType = "1";
    /**
     * Period picked in the radio group, "1" to "3". It starts at "1", matching the first option.
     */
    private String earchTime = "1";

    public RankingFragment() {
        // Required empty public constructor
    }

    /**
     * The rank type is stored in the arguments bundle rather than a field, so Android restores it
     * when it recreates the fragment.
     */
    public static RankingFragment newInstance(String rankType) {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        args.putString("rankType",rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ranking_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters here. rankType must be read before initView hands it to the adapter, and
     * mViewModel must exist before refresh, because a cache miss calls it.
     */
    @Override
    protected void onFirstUserVisible() {
        mViewModel = ViewModelProviders.of(this).get(RankingViewModel.class);
        rankType = getArguments().getString("rankType","1");
        initView();
        refresh();
    }

    private void initView() {
        adapter = new RankingAdapter();
        adapter.setRankType(rankType);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Each period change updates earchTime and reloads, which reads the cache first and so
        // switches instantly to periods already fetched.
        binding.llScrollRadioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // An unmatched id leaves earchTime as it was, but refresh still runs.
                switch (checkedId){
                    case R.id.ll_scroll_01:
                        earchTime = "1";
                        break;
                    case R.id.ll_scroll_02:
                        earchTime = "2";
                        break;
                    case R.id.ll_scroll_03:
                        earchTime = "3";
                        break;
                }
                refresh();
            }
        });

    }
    @SuppressLint("SetTextI18n")
    private void parseDate(List<RankingDto> data) {
        List<RankingDto> dataList = new ArrayList<>();
        // Cleared on every call, so the header only becomes tappable when the current first entry
        // qualifies below.
        binding.imageView01.setClickable(false);
        if(data.size() > 0){
            for (int i = 0 ; i<data.size(); i++){
                RankingDto dto = data.get(i);
                if(i == 0){
                    switch (rankType){
                        case "1":
                            binding.imageView01.setImageResource(R.mipmap.paihangbang_bg03);
                            binding.liwu.setText("礼物："+ShowUtils.showRankSc(dto.getSc()));
                            break;
                        case "2":
                            binding.imageView01.setImageResource(R.mipmap.paihangbang_bg04);
                            binding.liwu.setText("礼物："+ShowUtils.showRankSc(dto.getSc()));
                            break;
                        case "3":
                            binding.imageView01.setImageResource(R.mipmap.paihangbang_bg041);
                            binding.liwu.setText("游戏："+ShowUtils.showRankSc(dto.getSc()));
                            break;
                        case "4":
                            binding.imageView01.setImageResource(R.mipmap.paihangbang_bg042);
                            binding.liwu.setText("场次："+dto.getT()+"中"+dto.getW()+"    胜率："+ FormatUtils.multipleTwoToDouble(dto.getWp(),"100")+"%");
                            break;
                    }
                    // The avatar is loaded with a circular crop.
                    Glide.with(getActivity()).load(dto.getHi()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.imageView02);
                    // An empty or "0" s value shows the static image from iu. Any other value
                    // swaps in the looping zb2.svga animation and makes the header open that
                    // entry's player screen.
                    if(TextUtils.isEmpty(dto.getS()) || "0".equals(dto.getS())){
                        Glide.with(getActivity()).load(dto.getIu()).into(binding.imageView03);
                        binding.imageView03.setVisibility(View.VISIBLE);
                        binding.llGif.setVisibility(View.GONE);
                    } else {
                        binding.imageView03.setVisibility(View.GONE);
                        binding.llGif.setVisibility(View.VISIBLE);
                        SVGAImageView gif = binding.gif;
                        SVGAParser parser = new SVGAParser(getActivity());
                        parser.decodeFromAssets("zb2.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                gif.setImageDrawable(drawable);
                                gif.startAnimation();
                            }

                        });
                        binding.imageView01.setClickable(true);
                        // Clicks are throttled to one per 1000 ms. The entry's u value is passed
                        // as anchorId to PlayerVideoActivity.
                        ClickUtil.clicks(binding.imageView01).throttleFirst(1000L).setOnClickListener(v->{
                            Bundle bundle = new Bundle();
                            bundle.putString("anchorId",dto.getU());
                            ActivityManager.toActivity(getActivity(), PlayerVideoActivity.class, bundle);
                        });
                    }
                    binding.nickName.setText(dto.getNn());
                } else {
                    dataList.add(dto);
                }
            }
        } else {
            switch (rankType){
                case "1":
                    binding.imageView01.setImageResource(R.mipmap.paihangbang_bg03);
                    binding.liwu.setText("礼物：0.00");
                    break;
                case "2":
                    binding.imageView01.setImageResource(R.mipmap.paihangbang_bg04);
                    binding.liwu.setText("礼物：0.00");
                    break;
                case "3":
                    binding.imageView01.setImageResource(R.mipmap.paihangbang_bg041);
                    binding.liwu.setText("游戏：0.00");
                    break;
                case "4":
                    binding.imageView01.setImageResource(R.mipmap.paihangbang_bg042);
                    binding.liwu.setText("场次：0中0    胜率：0.00%");
                    break;
            }
            binding.imageView02.setImageResource(R.mipmap.paihangb_em02);
            // The empty state loads the image Constant.getVipImg returns for "0".
            Glide.with(getActivity()).load(Constant.getVipImg("0")).into(binding.imageView03);
            binding.llGif.setVisibility(View.GONE);
            binding.nickName.setText("虚位以待");
        }
        // For rank type "1" this image is hidden whatever the branches above set.
        if("1".equals(rankType))
            binding.imageView03.setVisibility(View.GONE);
        // The list always shows at least nine rows. For example, five entries leave four in the
        // list (the first went to the header), so five placeholders are added. Eleven or more
        // entries leave ten or more rows, and nothing is added.
        if(dataList.size() < 9){
            // Placeholder row marked empty with zeroed values; rank type "3" shows "*****" as its
            // score instead of "0".
            RankingDto dto = new RankingDto();
            dto.setNn("虚位以待");
            dto.setEmpty(1);
            dto.setW("0");
            dto.setWp("0");
            if("3".equals(rankType)){
                dto.setSc("*****");
            } else {
                dto.setSc("0");
            }
            dto.setT("0");
            // The same placeholder object is added for every padding row.
            for(int i = dataList.size();i < 9 ;i++){
                dataList.add(dto);
            }
        }
       adapter.setNewData(dataList);
    }

    /**
     * A cache hit renders at once with no request. A miss shows the loading toast until the
     * request leaves LOADING.
     */
    public void refresh() {
        String key = rankType + earchTime;
        List<RankingDto> data = Constant.rankMap.get(key);
        // A cached empty list counts as a miss, so a period that returned no rows is requested
        // again on the next refresh.
        if(data != null && data.size() > 0){
            parseDate(data);
        } else {
            showLoadToast();
            mViewModel.refresh(rankType,earchTime).observe(this, new Observer<WebResponse<List<RankingDto>>>() {
                @Override
                public void onChanged(@Nullable WebResponse<List<RankingDto>> listWebResponse) {
                    // LOADING updates are ignored, so the toast stays up until a final status
                    // arrives.
                    if (listWebResponse.getStatus() == Status.LOADING)
                        return;
                    cancelLoadToast();
                    if (listWebResponse.getStatus() == Status.SUCCESS) {
                        List<RankingDto> dataList = listWebResponse.getBody();
                        // Successful results go into the shared cache, which RankingActivity
                        // clears on each creation, so the next visit to this period within that
                        // screen is served from memory.
                        Constant.rankMap.put(key,dataList);
                        parseDate(dataList);

                    } else {
                        // Any non-success status shows the response message and leaves the
                        // previous rows on screen.
                        showToast( listWebResponse.getMessage());
                    }
                }
            });
        }
    }
}
