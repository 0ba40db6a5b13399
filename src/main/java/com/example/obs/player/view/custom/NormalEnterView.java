/*
 * Collects users who enter the chat room and announces them in two-second rounds on a Handler
 * bound to the looper of the thread that constructs the view. addUser queues a user and starts the
 * loop if it is idle. Each round shows the queued batch and then clears it; a round that finds the
 * queue empty hides the view and stops. isRunning ensures at most one loop is scheduled, and
 * stop() clears it along with the pending rounds.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.obs.player.R;
import com.example.obs.player.bean.danmu.ChatUserBean;
import com.example.obs.player.util.GlideUtils;

import java.util.ArrayList;

/**
 * 普通用户进入聊天室提示
 */
public class NormalEnterView extends ConstraintLayout {

    private ImageView levelImg;//等级
    private TextView tvNickname;//昵称
    private ArrayList<ChatUserBean> chatUserBeans = new ArrayList<>();
    private Handler handler = new Handler();
    private boolean isRunning = false;

    public NormalEnterView(Context context) {
        super(context);
        initView(context);
    }

    public NormalEnterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NormalEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Only the first add while idle schedules a round, 2000 ms later; adds during a running loop
     * only join the queue.
     */
    public void addUser(ChatUserBean chatUserBean) {
        chatUserBeans.add(chatUserBean);
        if (!isRunning){
            handler.postDelayed(runnable, 2000);
            isRunning = true;
        }
    }

    public void stop(){
        // Drops pending rounds so the next addUser starts a new one.
        handler.removeCallbacksAndMessages(null);
        isRunning = false;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_normal_enter, this);
        levelImg = findViewById(R.id.level_img);
        tvNickname = findViewById(R.id.tv_nickname);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // An empty round ends the loop, so the last announcement stays visible for about 2 s
            // before the view hides.
            if (chatUserBeans.isEmpty()) {
                setVisibility(GONE);
                isRunning = false;
            }else{
                setVisibility(VISIBLE);
                // Several queued users are summarised by the first nickname and the count, for
                // example three queued users give "A  等3位会员进入直播间", and the level image is hidden.
                if (chatUserBeans.size()>1){
                    levelImg.setVisibility(GONE);
                    tvNickname.setText(chatUserBeans.get(0).getNickName()+"  等"+chatUserBeans.size()+"位会员进入直播间");
                }else{
                    levelImg.setVisibility(VISIBLE);
                    GlideUtils.load(chatUserBeans.get(0).getImgUrl(), levelImg);
                    tvNickname.setText(chatUserBeans.get(0).getNickName()+"进入直播间");
                }
                // All queued users are dropped after one announcement, and the next round is
                // always scheduled so that an empty queue can end the loop.
                chatUserBeans.clear();
                handler.postDelayed(this, 2000);
            }
        }
    };
}
