/*
 * Renders the live-room chat list: each row gets a layout chosen by its item type (1 to 7) and one
 * SpannableStringBuilder that carries inline badge images, a colored nickname and, for follow-bet
 * rows, a tappable icon that opens an order dialog. convert first applies colors from the VIP
 * table in Constant.vipMap, then runs a per-type branch that builds the span, then adds the level
 * badge, and finally sets the span on tv_nickname. Each helper inserts two spaces at the front and
 * puts an image over the first character, so the badge added last shows up leftmost. Row taps and
 * successful orders are reported through the OnClickItemListener and PayListener the host sets.
 */
package com.example.obs.player.ui.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.danmu.LiveChatBean;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.example.obs.player.util.BackgroundUtils;
import com.example.obs.player.view.UrlImageSpan;
import com.example.obs.player.view.custom.CenterImageSpan;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdapter extends BaseMultiItemQuickAdapter<LiveChatBean, BaseViewHolder> {

    /**
     * Used only to reach the support FragmentManager that shows the follow-bet order dialog.
     */
    private FragmentActivity mFragmentActivity;
    private OnClickItemListener onClickItemListener;
    private PayListener payListener;
    /**
     * roomId and videoId are passed unchanged to GameOrderDialogFragment.getInstance when a
     * follow-bet icon is tapped.
     */
    private String roomId;
    private String videoId;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Types 1 and 2 share one layout, and so do types 4 and 6; convert assumes every layout has a
     * tv_nickname view, and type 3 also needs main_layout.
     */
    public LiveChatAdapter(List<LiveChatBean> data, FragmentActivity fragmentActivity, String roomId, String videoId) {
        super(data);
        addItemType(1, R.layout.item_live_chat_focus);//主播关注（特殊样式）
        addItemType(2, R.layout.item_live_chat_focus);//赠送礼物（特殊样式）
        addItemType(3, R.layout.item_live_chat);//普通弹幕
        addItemType(4, R.layout.item_live_chat_banned);//跟单
        addItemType(5, R.layout.item_live_win);//战绩（中奖）
        addItemType(6, R.layout.item_live_chat_banned);//禁言（服务器广播的）
        addItemType(7, R.layout.item_live_chat_reward);//发红包（服务器广播的）
        mFragmentActivity = fragmentActivity;
        this.roomId = roomId;
        this.videoId = videoId;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatBean bean) {
        // Rows are recycled, so the row click listener and the link movement method left by an
        // earlier binding are cleared here; without this, a reused row could keep type 3 click
        // handling or type 4 link handling.
        helper.itemView.setOnClickListener(null);
        TextView mTextView = helper.getView(R.id.tv_nickname);
        mTextView.setMovementMethod(null);
        SpannableStringBuilder span = null;
        // With no VIP entry for the level, or with an empty field, the default colors above stay
        // in use.
        VipBean vipBean = Constant.vipMap.get(bean.getLevel());
        String nicknameTextColor = "#79B2FE";
        String messageBkColor = "#FFFFFF";
        String messageTextColor = "#3c000000";
        if (vipBean != null) {
            if (!TextUtils.isEmpty(vipBean.getNc())) {
                nicknameTextColor = vipBean.getNc();
            }
            if (!TextUtils.isEmpty(vipBean.getBc())) {
                messageBkColor = vipBean.getBc();
            }
            if (!TextUtils.isEmpty(vipBean.getCc())) {
                // Prefixing the alpha turns an RGB string into ARGB, so "#FF0000" becomes
                // "#3cFF0000", a translucent color that type 3 uses for the row background.
                messageTextColor = vipBean.getCc().replace("#", "#3c");
            }
            // The level icon is stored on the bean so that setUserLevel can read it later in this
            // same binding.
            bean.setLvImg(vipBean.getI());
        }
        switch (helper.getItemViewType()) {
            case 1:
                //主播关注
                if (bean.getNickname() == null) {
                    bean.setNickname("");
                }
                span = new SpannableStringBuilder(bean.getNickname() + " " + bean.getMessage());
                // The trailing two-character title is overwritten by two spaces, and the role
                // image is drawn over the last one; for a span of length 12, the image covers
                // 11..12.
                if (bean.getMessage().endsWith("房管")) {
                    span.replace(span.length() - 2, span.length(), "  ");
                    //房管
                    Bitmap imgOpen = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.danmu_fangguan);
                    // extractThumbnail scales and center-crops the bitmap to 30x17 dp, which is
                    // the badge size used for all role and system icons here.
                    imgOpen = ThumbnailUtils.extractThumbnail(imgOpen, QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(17));
                    span.setSpan(new CenterImageSpan(mContext, imgOpen), span.length() - 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setUserRole(span, bean.getUserRole());
                break;
            case 2:
                //赠送礼物
                span = new SpannableStringBuilder(bean.getMessage());
                // The rank badge goes in first and the role badge is inserted in front of it; the
                // level badge added after the switch ends up leftmost of all.
                setImageByRank(span, bean.getGiftRank());
                setUserRole(span, bean.getUserRole());
                break;

            case 3:
                //普通弹幕
                span = new SpannableStringBuilder(bean.getNickname() + "：" + bean.getMessage());
                try {
                    // An unparseable color string from the VIP table makes Color.parseColor throw,
                    // and the catch below lets the row render anyway, keeping whatever styling was
                    // applied before the failure.
                    helper.getView(R.id.main_layout).setBackgroundDrawable(BackgroundUtils.getGradientDrawable(mContext, messageTextColor));
                    mTextView.setTextColor(Color.parseColor(messageBkColor));
                    // The color range covers the nickname plus the full-width colon; for the
                    // nickname "Tom" that is 0..4.
                    span.setSpan(new ForegroundColorSpan(Color.parseColor(nicknameTextColor)), 0, bean.getNickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listener is read when the tap happens, so it still works if it is set after
                // binding.
                helper.itemView.setOnClickListener(new NoMoreClickListener() {
                    @Override
                    protected void onMoreClick(View v) {
                        if (onClickItemListener != null) {
                            onClickItemListener.onClickDanmu(bean);
                        }
                    }
                });

                setImageByRank(span, bean.getGiftRank());
                setUserRole(span, bean.getUserRole());
                // Type 3 adds its level badge here because it is left out of the check after the
                // switch; the final order is level, role, rank, then the nickname.
                setUserLevel(span, bean, mTextView);
                break;

            case 4:
                //跟单
                span = new SpannableStringBuilder(bean.getMessage());
                // The first space carries the system icon (0..1) and the second one separates it
                // from the text.
                span.insert(0, "  ");
                //系统
                Bitmap imgOpen4 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.danmu_xitong);
                imgOpen4 = ThumbnailUtils.extractThumbnail(imgOpen4, QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(17));
                span.setSpan(new CenterImageSpan(mContext, imgOpen4), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The length is taken before the space is appended, so both the trailing icon and
                // the clickable span cover exactly that one character; a 10-character message
                // becomes 12 after the prefix, and the icon sits at 12..13.
                int length = span.length();
                span.append(" ");
                span.setSpan(new ImageSpan(mContext, R.mipmap.photos23), length, length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        LogHelper.e("tv_order", "tv_order");
                        // followBet holds one order as JSON; it is wrapped in a one-item list for
                        // the dialog, and if it is empty an error toast is shown instead.
                        if (!TextUtils.isEmpty(bean.getFollowBet())) {
                            Gson gson = new Gson();
                            PlayerGameOrderDto orderDto = gson.fromJson(bean.getFollowBet(), PlayerGameOrderDto.class);
                            ArrayList<PlayerGameOrderDto> list = new ArrayList<>();
                            list.add(orderDto);
                            GameOrderDialogFragment gameOrderDialogFragment = GameOrderDialogFragment.getInstance(list, 4, roomId, videoId, orderDto.getOrderArr().getGoodId());
                            gameOrderDialogFragment.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
                                @Override
                                public void onAddOrderSuccess() {
                                    // The centered toast is shown first, and then the host is told
                                    // through payListener, if one is set.
                                    Toast toast = Toast.makeText(mContext, "下单成功", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    if (payListener != null) {
                                        payListener.onPaySuccess();
                                    }
                                }

                                @Override
                                public void onClearAllOrder() {

                                }
                            });
                            gameOrderDialogFragment.show(mFragmentActivity.getSupportFragmentManager(), "");
                        } else {
                            showToast("数据错误");
                        }
                    }
                }, length, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());

                break;
            case 5:
                //战绩（中奖）
                span = new SpannableStringBuilder(bean.getMessage());
                //中奖
                Bitmap imgOpen5 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.danmu_zhongjiang);
                CenterImageSpan imageSpan = new CenterImageSpan(mContext
                        , ThumbnailUtils.extractThumbnail(imgOpen5, QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(17)));
                // Here the image span is made before the two spaces are inserted, then attached to
                // the new first character.
                span.insert(0, "  ");
                span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                break;

            case 6:
                //被禁言（服务器广播的）
            case 7:
                //发红包 （服务器广播的）
                span = setBanRole(bean);
                span.insert(0, "  ");
                //系统
                Bitmap imgOpen7 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.danmu_xitong);
                imgOpen7 = ThumbnailUtils.extractThumbnail(imgOpen7, QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(17));
                span.setSpan(new CenterImageSpan(mContext, imgOpen7), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                break;
            default:
                break;
        }
        // The span is still null here only for a type with no branch in the switch, which falls
        // back to the plain "nickname：message" text.
        if (span == null) {
            //默认
            span = new SpannableStringBuilder(bean.getNickname() + "：" + bean.getMessage());
        }
        int itemType = helper.getItemViewType();
        // Type 3 is not listed because its branch already added the level badge, and type 7 never
        // gets one.
        if (itemType == 1 || itemType == 2 || itemType == 4 || itemType == 5 || itemType == 6) {
            setUserLevel(span, bean, mTextView);
        }

        helper.setText(R.id.tv_nickname, span);
    }

    /**
     * Nothing happens when the bean has no level icon; otherwise the icon from the VIP table is
     * loaded from its URL into a span over the first of two inserted spaces.
     */
    private void setUserLevel(SpannableStringBuilder span, LiveChatBean bean, TextView mTextView) {
        if (!TextUtils.isEmpty(bean.getLvImg())) {
            span.insert(0, "  ");
            UrlImageSpan imageSpan = new UrlImageSpan(bean.getLvImg(), mTextView, 35);
            span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The markers are checked in a fixed order and the first match wins; replace swaps every
     * occurrence for one space, but the icon goes only at the first. For "用户X被【房管】禁言", markerIndex
     * is 4, content is "用户X被 禁言", and the icon covers 4..5.
     */
    private SpannableStringBuilder setBanRole(LiveChatBean bean) {
        SpannableStringBuilder span;
        int roleIcon = 0;
        int markerIndex = 0;
        String content = "";
        if (bean.getMessage().contains("【房管】")) {
            roleIcon = R.mipmap.danmu_fangguan;
            markerIndex = bean.getMessage().indexOf("【房管】");
            content = bean.getMessage().replace("【房管】", " ");
        } else if (bean.getMessage().contains("【超管】")) {
            roleIcon = R.mipmap.danmu_chaoguan;
            markerIndex = bean.getMessage().indexOf("【超管】");
            content = bean.getMessage().replace("【超管】", " ");
        } else if (bean.getMessage().contains("【主播】")) {
            roleIcon = R.mipmap.vip_anchor;
            markerIndex = bean.getMessage().indexOf("【主播】");
            content = bean.getMessage().replace("【主播】", " ");
        }
        // The markerIndex != 0 check means a marker at the very start of the message is not drawn as
        // an image: the raw message is used instead.
        if (roleIcon != 0 && markerIndex != 0) {
            span = new SpannableStringBuilder(content);
            Bitmap imgOpen6 = BitmapFactory.decodeResource(mContext.getResources(), roleIcon);
            span.setSpan(new CenterImageSpan(mContext
                            , ThumbnailUtils.extractThumbnail(imgOpen6, QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(17))),
                    markerIndex, markerIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            span = new SpannableStringBuilder(bean.getMessage());
        }
        return span;
    }

    //1：超管、2：房管
    private void setUserRole(SpannableStringBuilder span, int userRole) {
        int role = 0;
        switch (userRole) {
            case 1:
                //超管
                role = R.mipmap.danmu_chaoguan;
                break;

            case 2:
                //房管
                role = R.mipmap.danmu_fangguan;
                break;
            default:
                break;
        }
        if (role == 0) {
            return;
        }
        Bitmap imgOpen = BitmapFactory.decodeResource(mContext.getResources(), role);
        CenterImageSpan imageSpan = new CenterImageSpan(mContext
                , ThumbnailUtils.extractThumbnail(imgOpen, QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(17)));
        span.insert(0, "  ");
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Only ranks 1 to 3 get a 16x16 dp icon; other values leave the span unchanged, which is why
     * the inner switch needs no default.
     */
    private void setImageByRank(SpannableStringBuilder span, int giftRank) {
        if (giftRank == 1 || giftRank == 2 || giftRank == 3) {
            span.insert(0, "  ");
            int icon = 0;
            switch (giftRank) {
                case 1:
                    icon = R.mipmap.photos1;
                    break;
                case 2:
                    icon = R.mipmap.photos2;
                    break;
                case 3:
                    icon = R.mipmap.photos3;
                    break;
            }
            Bitmap imgOpen = BitmapFactory.decodeResource(mContext.getResources(), icon);
            imgOpen = ThumbnailUtils.extractThumbnail(imgOpen, QMUIDisplayHelper.dpToPx(16), QMUIDisplayHelper.dpToPx(16));
            CenterImageSpan imageSpan2 = new CenterImageSpan(mContext, imgOpen);
            span.setSpan(imageSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Fired when a plain chat row (type 3) is tapped, with that row's bean.
     */
    public interface OnClickItemListener {
        void onClickDanmu(LiveChatBean bean);
    }

    /**
     * Fired after a follow-bet order placed from a type 4 row succeeds.
     */
    public interface PayListener {
        void onPaySuccess();
    }

    /**
     * Shown when a tapped follow-bet row carries no order data.
     */
    private void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

}
