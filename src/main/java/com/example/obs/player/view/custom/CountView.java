/*
 * Inflates its layout into itself and listens on the default EventBus only while attached: it
 * registers on attach and unregisters on detach. Each posted LiveGameBean updates the name and
 * countdown on the main thread, while the icon is set separately through setGameIcon.
 */
package com.example.obs.player.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.player.R;
import com.example.obs.player.bean.LiveGameBean;
import com.example.obs.player.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room game's badge: its icon and the seconds left to the draw, from the LiveGameBean the room posts
 * every second while this view is attached.
 */
public class CountView extends LinearLayout {
    private ImageView gameIcon;
    private TextView gameName;
    private TextView time;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_count, this);
        gameIcon = findViewById(R.id.game_icon);
        gameName = findViewById(R.id.game_name);
        time = findViewById(R.id.time);
    }

    public void setGameIcon(String url) {
        GlideUtils.load(url, gameIcon);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check skips a second registration, which EventBus would reject if the view were
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveGame(LiveGameBean bean) {
        gameName.setText(bean.getName());
        // A positive time is formatted from seconds; zero or less shows 封盘中 in place of a
        // countdown.
        time.setText(bean.getTime() > 0 ? DateTimeUtil.getHourStrBySec(bean.getTime()) : "封盘中");
    }
}
