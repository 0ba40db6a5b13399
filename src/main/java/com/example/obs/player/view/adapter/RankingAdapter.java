/*
 * Binds one row of a ranking list through BaseQuickAdapter, with an avatar, nickname, status badge
 * and two stat lines whose content depends on rankType. Row numbers start at 2 for position 0.
 * Rows with a non-empty, non-zero s field get an animated live badge and open PlayerVideoActivity
 * for that user on tap; all other rows are not clickable. rankType is read on every bind, so after
 * setRankType the caller has to refresh the list for existing rows to change.
 */
package com.example.obs.player.view.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.player.PlayerVideoActivity;
import com.example.obs.player.util.ClickUtil;
import com.example.obs.player.util.ShowUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;

public class RankingAdapter extends BaseQuickAdapter<RankingDto, BaseViewHolder> {
    /**
     * Defaults to "1"; "1" to "3" choose a background image, "4" switches the last line to win
     * rate, and any other value shows games played and won.
     */
    private String rankType = "1";

    public RankingAdapter() {
        super(R.layout.item_ranking, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingDto bean) {
        int p = holder.getLayoutPosition();
        // The divider is hidden on the last row only.
        if (p + 1 == getData().size()) {
            holder.setVisible(R.id.view, false);
        } else {
            holder.setVisible(R.id.view, true);
        }
        // Position 0 shows 2, position 1 shows 3, and so on.
        holder.setText(R.id.n1, String.valueOf(p + 2));
        // Reset on every bind so a recycled row is clickable only if this bean enables it below.
        holder.itemView.setClickable(false);

        // Placeholder entries (empty == 1) show a built-in avatar instead of loading a URL.
        if (bean.getEmpty() == 1) {
            Glide.with(mContext).load(R.mipmap.paihangb_em02).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.n2));
        } else {
            Glide.with(mContext).load(bean.getHi()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.n2));
        }

        // The row whose nickname equals the stored user nickname gets the "(me)" suffix and an
        // orange color; others are reset to dark gray.
        if (UserInfoManager.getNickName(mContext).equals(bean.getNn())) {
            holder.setText(R.id.n3, bean.getNn() + "（我）");
            holder.setTextColor(R.id.n3, Color.parseColor("#FFF89C0F"));
        } else {
            holder.setText(R.id.n3, bean.getNn());
            holder.setTextColor(R.id.n3, Color.parseColor("#ff222222"));
        }
        // A null, empty or "0" s value counts as not live.
        if (!TextUtils.isEmpty(bean.getS()) && !"0".equals(bean.getS())) {
            holder.setVisible(R.id.ll_gif, true);
            holder.setVisible(R.id.n4, false);
            SVGAImageView gif = holder.getView(R.id.gif);
            SVGAParser parser = new SVGAParser(mContext);
            // The badge animation is parsed from assets on each bind of a live row, and a parse
            // failure leaves the view unchanged.
            parser.decodeFromAssets("zb2.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    gif.setImageDrawable(drawable);
                    gif.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
            holder.itemView.setClickable(true);
            // Taps are throttled to one per 1000 ms so a quick double tap does not open the player
            // twice.
            ClickUtil.clicks(holder.itemView).throttleFirst(1000).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The row's u value is passed as the anchorId extra.
                bundle.putString("anchorId", bean.getU());
                ActivityManager.toActivity(mContext, PlayerVideoActivity.class, bundle);
            });
        } else {
            // Type "1" shows neither the level icon nor the live badge for rows that are not live.
            if ("1".equals(rankType)) {
                holder.setVisible(R.id.n4, false);
                holder.setVisible(R.id.ll_gif, false);
            } else {
                if (bean.getEmpty() == 1) {
                    // Placeholder entries use the level image for "0" from Constant instead of the
                    // bean's icon URL.
                    Glide.with(mContext).load(Constant.getVipImg("0")).into((ImageView) holder.getView(R.id.n4));
                } else {
                    Glide.with(mContext).load(bean.getIu()).into((ImageView) holder.getView(R.id.n4));
                }
                holder.setVisible(R.id.n4, true);
                holder.setVisible(R.id.ll_gif, false);
            }
        }

        // Types "1" to "3" each show a different background image and hide the text; any other
        // type hides the image and shows the counts.
        switch (rankType) {
            case "1":
                holder.setImageResource(R.id.n5_1, R.mipmap.paihangbang_bg05);
                holder.setVisible(R.id.n5_1, true);
                holder.setVisible(R.id.n5, false);
                break;
            case "2":
                holder.setImageResource(R.id.n5_1, R.mipmap.paihangbang_bg08);
                holder.setVisible(R.id.n5_1, true);
                holder.setVisible(R.id.n5, false);
                break;
            case "3":
                holder.setImageResource(R.id.n5_1, R.mipmap.paihangbang_bg07);
                holder.setVisible(R.id.n5_1, true);
                holder.setVisible(R.id.n5, false);
                break;
            default:
                holder.setVisible(R.id.n5_1, false);
                holder.setVisible(R.id.n5, true);
                // Example: t = 20 and w = 12 shows "场次：20中12".
                holder.setText(R.id.n5, "场次：" + bean.getT() + "中" + bean.getW());
                break;
        }
        if ("4".equals(rankType)) {
            // The ratio wp is multiplied by 100 for display, so a wp of 0.35 is shown as 35 before
            // the percent sign.
            holder.setText(R.id.n6, "胜率：" + FormatUtils.multipleTwoToDouble(bean.getWp(), "100") + "%");
        } else {
            holder.setText(R.id.n6, ShowUtils.showRankSc(bean.getSc()));
        }
    }

    /**
     * Stores the type only and does not refresh rows already bound.
     */
    public void setRankType(String rankType) {
        this.rankType = rankType;
    }
}
