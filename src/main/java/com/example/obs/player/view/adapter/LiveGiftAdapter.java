/*
 * Shows a queue of live gift banners, at most three at a time, each expiring after its own
 * stopTime in seconds. addData merges a gift into the private list by sender, and refreshData
 * copies the first three entries into the adapter's mData. A Handler runnable ticks once per
 * second, removes expired entries and hides the RecyclerView once the list is empty. The loop
 * starts only when a gift arrives into an empty list and stops posting itself when the list
 * drains. The Handler is built with no arguments, so it runs on the looper of the thread that
 * created the adapter.
 */
package com.example.obs.player.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.GiftBean;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

public class LiveGiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    private Handler handler = new Handler();

    public LiveGiftAdapter() {
        super(R.layout.item_live_gift, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        GlideUtils.loadCircle(item.getHeadImg(), (ImageView) helper.getView(R.id.gift_user_head));
        helper.setText(R.id.gift_sender, item.getNickName());
        helper.setText(R.id.gift_receiver, item.getGiftName());
        helper.setText(R.id.tv_num, item.getNum() + "");
        GlideUtils.load(item.getGiftImg(), (ImageView) helper.getView(R.id.img_gift));
        onScale(helper.getView(R.id.textView1));
        onScale(helper.getView(R.id.tv_num));

    }

    /**
     * 放大 & 缩小
     */
    private void onScale(View view) {
        // Scales both axes from 1.0 to 1.5 and back to 1.0 together, over 100 ms at a linear rate.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY",
                1.0f, 1.5f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX",
                1.0f, 1.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleY, scaleX);
        animatorSet.start();

    }

    /**
     * Full queue, ordered with the least recently updated entry first; mData mirrors only its
     * first three entries.
     */
    private ArrayList<GiftBean> list = new ArrayList<>();

    @Override
    public void addData(GiftBean data) {
        // Gifts with no positive display time are dropped before anything is shown.
        if (data.stopTime <= 0) return;

        getRecyclerView().setVisibility(View.VISIBLE);
        final int size = list.size();
        boolean isNew = true;

        for (int i = 0; i < size; i++) {
            GiftBean beanTmp = list.get(i);
            // For the same sender, the same gift raises the count by one and a different gift
            // replaces the old entry. Either way the entry is stamped with the current time and
            // moved to the end; only the first match is handled.
            if (data.getUid().equals(beanTmp.getUid())) {
                if (beanTmp.getGiftId().equals(data.getGiftId())) {
                    beanTmp.setNum(beanTmp.getNum() + 1);
                } else beanTmp = data;
                beanTmp.timeStamp = System.currentTimeMillis();
                list.remove(i);
                list.add(beanTmp);
                isNew = false;
                break;
            }
        }
        if (isNew) {
            // The timer is posted only into an empty list, because the runnable keeps itself
            // posted for as long as the list holds entries.
            if(list.isEmpty()) handler.postDelayed(runnable, 1000);
            data.timeStamp = System.currentTimeMillis();
            list.add(data);
        }
        refreshData();

    }

    private void refreshData() {
        mData.clear();
        // Caps the shown rows at three. For example, with five queued gifts the first three show,
        // and the rest appear as earlier ones expire.
        final int temp = list.size() > 3 ? 3 : list.size();
        for (int i = 0; i < temp; i++) mData.add(list.get(i));
        notifyDataSetChanged();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Hides the list if the queue is already empty.
            if (list.isEmpty()) getRecyclerView().setVisibility(View.GONE);

            final int total = list.size();
            ArrayList<GiftBean> removeList = new ArrayList<>();
            // An entry expires once the time since its stamp reaches stopTime seconds. For
            // example, stopTime 3 stamped at t ends at the first tick at or after t+3000 ms.
            // Expired entries are gathered first and removed afterwards, so indexes don't shift
            // during the scan.
            for (int i = 0; i < total; i++)
                if ((System.currentTimeMillis() - list.get(i).timeStamp) >= list.get(i).stopTime * 1000)
                    removeList.add(list.get(i));
            for (GiftBean giftBean : removeList) {
                list.remove(giftBean);
                mData.remove(giftBean);
            }
            if (!removeList.isEmpty()) refreshData(); // 礼物从队列出来刷新UI
            // Reposts while entries remain; an emptied queue hides the list and ends the loop until
            // the next new entry.
            if (!list.isEmpty()) handler.postDelayed(this, 1000);
            else getRecyclerView().setVisibility(View.GONE);
        }
    };

}
