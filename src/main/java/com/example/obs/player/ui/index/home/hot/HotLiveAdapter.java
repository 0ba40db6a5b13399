/*
 * Binds live-room rows for the hot grid. Each LIVE item shows its game tag, paid badge, area,
 * viewer count, cover, toy marker and two names, and a throttled tap opens PlayerVideoActivity for
 * that anchor. A Listener supplied by the host is asked before each tap and can cancel it, and
 * setBgColor can give rows a fixed background.
 */
package com.example.obs.player.ui.index.home.hot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.bean.HotLiveBean;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.util.GlideUtils;

import java.text.DecimalFormat;

public class HotLiveAdapter extends BaseMultiItemQuickAdapter<HotLiveBean, BaseViewHolder> {


    /**
     * The only view type registered in the constructor; convert binds nothing for items of any
     * other type.
     */
    public static final int LIVE = 1;
    private Listener mListener;

    /**
     * Returning true stops the tapped room from opening.
     */
    interface Listener{
        boolean check();
    }

    public HotLiveAdapter() {
        // Starts with no data; the host supplies rows later through setNewData or addData.
        super(null);
        addItemType(LIVE,R.layout.item_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotLiveBean bean) {

        switch (helper.getItemViewType()){
            case LIVE:
                HomeLiveListDto.RowsBean item = (HomeLiveListDto.RowsBean) bean.getItem();
                /**
                 * 游戏名字
                 */
                if (TextUtils.isEmpty(item.getGn())){
                    // setGone's flag means visible, so false hides the tag when there is no game
                    // name.
                    helper.setGone(R.id.tv_tag,false);
                }else {
                    helper.setGone(R.id.tv_tag,true);
                    helper.setText(R.id.tv_tag,item.getGn());
                }
                /**
                 * 是否收费
                 */
                helper.setGone(R.id.tv_charges,item.getFe()==2);

                /**
                 * 地区
                 */
                if (TextUtils.isEmpty(item.getAr())){
                    helper.setGone(R.id.tv_city,false);
                }else {
                    helper.setGone(R.id.tv_city,true);
                    helper.setText(R.id.tv_city,item.getAr());
                }

                /**
                 * 人数
                 */
                if (Long.parseLong(item.getOn())>10000){
                    helper.setText(R.id.tv_viewer_num,new DecimalFormat("0.0").format(Long.parseLong(item.getOn())/10000f)+"万");
                }else {
                    helper.setText(R.id.tv_viewer_num,item.getOn());
                }
                /**
                 * 封面
                 */
                GlideUtils.loadWithPlaceholder(item.getCu(),(ImageView) helper.getView(R.id.img_live_cover),R.mipmap.live_placeholder);

                /**
                 * 点击跳转相应直播间
                 */
                ClickUtil.clicks(helper.itemView).throttleFirst(1000L).setOnClickListener(view -> {
                    // A new click listener is set on each bind, and it captures the item from that
                    // bind. throttleFirst(1000L) drops taps that follow within a second.
                    if (mListener!=null&&mListener.check()) return;

                    Bundle bundle = new Bundle();
                    bundle.putString("anchorId",item.getAid());
                    ActivityManager.toActivity(mContext, PlayerVideoActivity.class, bundle);
                });

                /**
                 * 1展示，其他隐藏
                 */
                if (item.getBa()==1){
                    helper.setGone(R.id.video_toy,true);
                }else {
                    helper.setGone(R.id.video_toy,false);
                }

                helper.setText(R.id.textView01,item.getVn());
                helper.setText(R.id.textView02,item.getAn());

                // Even layout positions align to the start and odd ones to the right; the layout
                // position also counts any header view the host has added.
                if (helper.getLayoutPosition()%2==0){
                    ((LinearLayout)helper.itemView).setGravity(Gravity.START);
                }else {
                    ((LinearLayout)helper.itemView).setGravity(Gravity.RIGHT);
                }
                // Only apply a background color once one has been set.
                if (bgColorSet){
                    helper.itemView.setBackgroundColor(bgColor);
                }
                break;
        }
    }
    private int i = 0;

    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }

    private int bgColor = -1;
    private boolean bgColorSet = false;

    /**
     * Takes effect only as rows are bound; rows already on screen keep their old background until
     * they are bound again.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        this.bgColorSet = true;
    }
}
