/*
 * Builds the view holders for a banner carousel of sales items and keeps every holder it creates,
 * so refresh() can re-evaluate the countdown or progress display of all of them at once. When
 * bound, each holder converts the item's two timestamps. For items whose jumpMoudle is "6", it
 * shows either a countdown text or a progress bar. It reports an item through OnTimeOverListener
 * once the item's time has run out. The image or animation is loaded only while the current
 * activity is a PlayerVideoActivity.
 */
package com.example.obs.player.ui.player.sales;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.TextProgressBar;
import com.example.obs.player.R;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.util.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

public class SalesBannerCreator implements CBViewHolderCreator {

    /**
     * Grows with every createHolder call and is never pruned, so refresh() reaches every holder
     * the carousel has created.
     */
    private ArrayList<SalesBannerViewHolder> list = new ArrayList<>();
    private String tag = "test1";


    public interface OnTimeOverListener {
        void onOver(SalesBean salesBean);
    }

    private OnTimeOverListener listener;

    public SalesBannerCreator(OnTimeOverListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder createHolder(View itemView) {
        SalesBannerViewHolder viewHolder = new SalesBannerViewHolder(itemView);
        list.add(viewHolder);
        return viewHolder;
    }


    public void refresh() {
        for (SalesBannerViewHolder kuaixunMsgViewHolder : list) {
            kuaixunMsgViewHolder.refreshStatus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_item_sales;
    }

    public class SalesBannerViewHolder extends Holder<SalesBean> {
        private SVGAImageView svgaImageView;
        private TextProgressBar progressBar;
        private TextView time;

        private SalesBean salesBean;

        private SvgaUtils svgaUtils = new SvgaUtils();

        public SalesBannerViewHolder(View itemView) {
            super(itemView);
        }

        private void log(String string) {
            LogHelper.e(tag, string);
        }


        @Override
        protected void initView(View itemView) {
            svgaImageView = itemView.findViewById(R.id.svga);
            progressBar = itemView.findViewById(R.id.progress);
            time = itemView.findViewById(R.id.time);

        }

        @Override
        public void updateUI(SalesBean data) {
            // The converted times are stored back on the bean. refreshStatus reads nextTime2 and
            // currentTime2, so they must be set before it runs.
            data.currentTime2 = DateTimeUtil.stampToTime(data.currentTime, "yyyy-MM-dd HH:mm:ss");
            data.nextTime2 = DateTimeUtil.stampToTime(data.nextTime, "yyyy-MM-dd HH:mm:ss");


            this.salesBean = data;


            refreshStatus();


            // 播放动画
            if (ActivityManager.getCurrentActivity() != null && ActivityManager.getCurrentActivity() instanceof PlayerVideoActivity) {


                // When imt is "1", the svga URL is played as an animation. Any other value loads
                // the URL as a still image with def_sales as the placeholder.
                if ("1".equals(data.imt)) {

                    svgaUtils.playSvgaByUrl(data.svga, svgaImageView, ActivityManager.getCurrentActivity());
                } else {
                    GlideUtils.loadWithPlaceholder(data.svga, svgaImageView, R.mipmap.def_sales);
                }
            }
        }


        public void refreshStatus() {
            // Both views start hidden, so an item outside module "6", or one that has expired,
            // shows neither view.
            time.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            if (!"6".equals(salesBean.jumpMoudle)) return;

            long deltaTime = salesBean.nextTime2 - salesBean.currentTime2;

            // The remaining time is the window minus the time elapsed since stamp. For example, a
            // 60000 window with 10000 elapsed leaves 50000, which is passed on as 50 seconds.
            long delta = deltaTime - (System.currentTimeMillis() - salesBean.stamp);

            // After the half-second grace period, onOver fires once per item. Status then becomes
            // "1", so later refreshes return here without calling it again.
            if (delta < -500) {
                if (!"1".equals(salesBean.status)) {
                    listener.onOver(salesBean);
                }
                salesBean.status = "1";
                return;
            }


            if ("1".equals(salesBean.type)) {
                time.setVisibility(View.VISIBLE);
                time.setText(DateTimeUtil.getHourStrBySec(delta / 1000));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                try {

                    // A fractional value is truncated: "42.7" sets the bar to 42, while the label
                    // still reads "42.7%". If the string cannot be parsed, the bar keeps its
                    // previous value.
                    progressBar.setProgress(Double.valueOf(salesBean.progress).intValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressBar.setText(salesBean.progress + "%");


            }


            // An item already marked "1" hides both views again, even while time remains.
            if ("1".equals(salesBean.status)) {
                time.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

        }
    }


}
