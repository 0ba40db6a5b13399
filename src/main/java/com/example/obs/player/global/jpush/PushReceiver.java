/*
 * Reacts to JPush notification events. An arriving notification posts the string event
 * "refresh_chat" on the default EventBus. An opened notification parses its extras JSON into a
 * PushBean and routes to the activity that Constant.getPageMap maps from the bean's target,
 * passing the bean's param along.
 */
package com.example.obs.player.global.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.bean.push.PushBean;
import com.example.obs.player.global.Constant;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends JPushMessageReceiver {

    private Gson gson = new Gson();

    /**
     * 通知到达时通知刷新聊天
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogHelper.e("jiguang", notificationMessage.toString());

        // Posted as a plain String, so only EventBus subscribers that take a String parameter
        // receive it.
        EventBus.getDefault().post("refresh_chat");

    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogHelper.e("jiguang", notificationMessage.toString());

        PushBean pushBean = gson.fromJson(notificationMessage.notificationExtras, PushBean.class);

        // When ActivityManager reports no activity list, the launch intent of a fixed package is
        // started first; NEW_TASK is needed because a receiver's context is not an activity.
        if (ActivityManager.getActivityList() == null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.mag.user.a101");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }

        if (Constant.getPageMap() != null) {
            ActivityManager.toActivity(context, Constant.getPageMap().get(pushBean.getTarget()), pushBean.getParam(), Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }


}
