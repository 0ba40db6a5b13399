/*
 * A static bridge between app code and the native proxy-sdk library, which loads when the class
 * initializes. Callers store an Activity and success or failure Runnables in static fields.
 * OnInitFinished and OnNetworkError then run those callbacks, on the UI thread when an Activity is
 * set. The native methods start and stop the library and return client and server connection
 * details. Set the Activity and callbacks before either handler can fire, since both read the
 * fields at call time.
 */
package com.syvavex.jni;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class Util {

    static {
        System.loadLibrary("proxy-sdk");
    }

    private static Activity activity = null;

    private static Context context = null;

    /**
     * Each setter replaces the previous Runnable rather than adding to it, and null leaves
     * OnInitFinished doing nothing.
     */
    private static Runnable init_task = null;

    private static Runnable init_failed_task = null;

    /**
     * 使用程序入口 Activity 作为参数，配置跟 UI 相关的功能
     */
    public  static void SetActivity(Context activity) {
        // Casts unconditionally, so passing a Context that is not an Activity throws
        // ClassCastException; context holds the same object.
        Util.activity = (Activity) activity;
        context=activity;

    }

    /**
     * 同 SetActivity
     */
    public static void setActivity(Context activity) {
        Util.activity = (Activity) activity;
        context=activity;
    }

    /**
     * 设置初始化完成时执行的回调，可在需要的时刻启动你的主Activity
     */
    public static void runOnInitFinished(Runnable task){
        init_task = task;
    }

    /**
     * 同runOnInitFinished
     * 用于在网络出错的时候执行回调
     */
    public static void runOnInitFailed(Runnable task){
        init_failed_task = task;
    }

    /**
     * 执行初始化完成回调，有 Activity 时在 UI 线程执行
     */
    public static void OnInitFinished(){
        // Without an Activity, the task runs synchronously on whichever thread calls this method.
        if(activity!=null&&init_task!=null){
            activity.runOnUiThread(init_task);
        }else {
            if(init_task!=null){
                init_task.run();
            }
        }
    }

    public static void OnNetworkError(){

        if(init_failed_task!=null) {
            if(activity!=null){
                activity.runOnUiThread(init_failed_task);
            }else {
                init_failed_task.run();
            }
        } else {
            // With no failure callback and no Activity, the user cannot be asked, so the library
            // is shut down and the process exits with status 1.
            if (activity == null) {
                Log.e("DEBUG","no activity specified! network disconnect, will exit now");
                Util.Exit();
                System.exit(1);
            }else {
                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        Log.e("DEBUG","ui thread running");
                        // The dialog offers two choices: exit, which calls Exit and ends the
                        // process with status 0, or retry, which calls Init again with two empty
                        // strings.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setTitle("网络出错");
                        dialog.setMessage("请检查网络连接再重试");
                        dialog.setPositiveButton("退出", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Util.Exit();
                                System.exit(0);
                            }
                        });
                        dialog.setNegativeButton("重试", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Util.Init("","");
                            }
                        });
                        dialog.show();
                        Log.e("DEBUG", "show alert dialog");
                    }
                });
            }
        }
    }



    public native static void Init(String virtualNetworkIP, String cfgPath);

    public native static void Exit();

    public native static String GetClientIP();

    public native static String GetSDKLog();

    public native static SecurityConnection GetTCPServerAddr(String serverIP, int port);

    public native static SecurityConnection GetUDPServerAddr(String serverIP, int port);
}
