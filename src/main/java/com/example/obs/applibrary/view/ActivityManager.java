package com.example.obs.applibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.obs.applibrary.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stack of open screens (each BaseActivity adds itself when created and leaves when destroyed) and the ways to
 * open one.
 */
public class ActivityManager {
    private static final List<BaseActivity> activities = new ArrayList<>();

    public static void addActivity(BaseActivity activity) {
        activities.add(activity);
    }

    public static void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    /** The open screens, oldest first; null when none is open. */
    public static List<BaseActivity> getActivityList() {
        return activities.isEmpty() ? null : activities;
    }

    /** The screen on top; null when none is open. */
    public static BaseActivity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Closes every open screen. */
    public static void removeAllActivity() {
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Closes the screen on top. */
    public static void toBack() {
        BaseActivity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void toActivity(Context context, Class activityFor) {
        context.startActivity(new Intent(context, activityFor));
    }

    public static void toActivity(Context context, Class activityFor, Bundle bundle) {
        context.startActivity(new Intent(context, activityFor).putExtras(bundle));
    }

    /** Opens the screen of a class name (a push or banner target), each parameter handed on as a string extra. */
    public static void toActivity(Context context, String className, Map<String, ?> par) {
        toActivity(context, className, par, 0);
    }

    public static void toActivity(Context context, String className, Map<String, ?> par, int flags) {
        Intent intent = new Intent().setClassName(context, className).addFlags(flags);
        if (par != null) {
            for (Map.Entry<String, ?> e : par.entrySet()) {
                intent.putExtra(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        context.startActivity(intent);
    }

    public static void toActivityForResult(Activity activity, Class activityFor, int requestCode) {
        activity.startActivityForResult(new Intent(activity, activityFor), requestCode);
    }

    public static void toActivityForResult(Activity activity, Class activityFor, int requestCode, Bundle bundle) {
        activity.startActivityForResult(new Intent(activity, activityFor).putExtras(bundle), requestCode);
    }
}
