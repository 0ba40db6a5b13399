/*
 * Handles the in-app update check, reads the installed version, percent-encodes text, and applies
 * a gradient theme to views. checkAppUpdate asks Webservice for version info and decrypts the
 * response body with Security.decryptComId. It drops everything after the last comma, parses the
 * rest into an UpdateDto, and compares that with the installed versionCode. If the server version
 * is newer, showAppUpdateDialog requests storage permissions and then shows a dialog whose button
 * opens the decrypted download URL in an external browser. All UI work goes to whatever
 * ActivityManager reports as the current activity, and the theme colours come from the shared
 * Constant.loadDistrbutorConfigBean.
 */
package com.example.obs.player.config;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.UpdateDto;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.SettingActivity;
import com.example.obs.player.view.dialog.UpdateTipDialog;
import com.google.gson.Gson;

public class AppUtil {

    private static Handler handler = new Handler();

    public static void checkAppUpdate() {

        try {
            Webservice.loadAppVerInfo()
                    .observeForever(webServiceResponseWebResponse -> {
                        if(webServiceResponseWebResponse.getStatus() == Status.SUCCESS){
                            if(!TextUtils.isEmpty(webServiceResponseWebResponse.getBody())){
                                // The response body is encrypted and must be decrypted before it
                                // can be parsed as JSON.
                                String appUpdateVerStr = Security.decryptComId(webServiceResponseWebResponse.getBody());
                                int index = appUpdateVerStr.lastIndexOf(",");
                                // Keeps only the text before the last comma, so "{...},x" becomes
                                // "{...}". The decrypted text must contain a comma, because with
                                // none lastIndexOf returns -1 and substring(0, -1) throws.
                                appUpdateVerStr = appUpdateVerStr.substring(0,index);
                                UpdateDto dto = new Gson().fromJson(appUpdateVerStr,UpdateDto.class);
                                // Offers an update only when the server version is strictly
                                // greater than the installed one. With 146 installed, a sysVer of
                                // 147 shows the dialog, while 146 does not.
                                if(dto!=null && dto.getSysVer() > getLocalVersion(BaseApplication.getApplication())){
                                    showAppUpdateDialog(dto.getUpdateRemark()
                                            ,dto.getDownloadUrl()
                                            ,dto.getIsForceUpdate()==0);
                                }else {
                                    // The "already latest" toast appears only on SettingActivity,
                                    // so checks started from any other screen stay silent.
                                    if(ActivityManager.getCurrentActivity() instanceof SettingActivity){
                                        ActivityManager.getCurrentActivity().showToast("已经是最新版本");
                                    }
                                }
                            }else {
                                // An empty body shows the failure toast on whichever activity is
                                // current. A response whose status is not SUCCESS produces no
                                // message at all.
                                ActivityManager.getCurrentActivity().showToast("更新信息获取失败");
                            }


                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            ActivityManager.getCurrentActivity().showToast("更新信息获取失败");
        }
    }

    public static void showAppUpdateDialog(String verContext, String downloadUrl,boolean canDismiss){

        // The download URL arrives encrypted in the same way as the response body.
        downloadUrl = Security.decryptComId(downloadUrl);
        // downloadUrl is reassigned above, so the lambda cannot capture it. It captures this
        // effectively final copy instead.
        String finalDownloadUrl = downloadUrl;
        // The dialog appears only after both storage permissions are granted. requestFailed is
        // empty, so a refusal shows nothing.
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                UpdateTipDialog updateTipDialog = new UpdateTipDialog(ActivityManager.getCurrentActivity(), R.style.NotTranslucentDialog);
                updateTipDialog.setContext(verContext);
                updateTipDialog.setCancelable(canDismiss);
                updateTipDialog.setUpdateListener(view -> {

                    Uri uri = Uri.parse(finalDownloadUrl);
                    //打开外部浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    ActivityManager.getCurrentActivity().startActivity(intent);
                });
                updateTipDialog.show();
            }

            @Override
            public void requestFailed(boolean canRetry) {

            }
        });
    }

    /**
     * Returns 0 when the package cannot be found, and 0 is lower than any positive server version.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Returns "" when the package cannot be found.
     */
    public static String getLocalVersionName(Context ctx) {
        String name = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            name = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


    /**
     * Leaves characters 0 to 255 as they are and percent-encodes every other character as its
     * UTF-8 bytes. For example, "a中" becomes "a%E4%B8%AD". Characters 128 to 255 are not encoded.
     */
    public static String toUtf8String(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                byte[] b;
                try {
                    b = Character.toString(c).getBytes("utf-8");
                } catch (Exception ex) {
                    System.out.println(ex);
                    b = new byte[0];
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so this maps -28 to 228, which is hex E4. Every byte
                    // of a multi-byte UTF-8 sequence is 0x80 or above, so each hex part always has
                    // two digits.
                    if (k < 0)
                        k += 256;
                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }
        return sb.toString();
    }

    public static void setNetTheme(View... views){
        // Entries 0 and 1 become the gradient's left and right colours, and any further entries
        // are ignored.
        if (Constant.loadDistrbutorConfigBean != null && Constant.loadDistrbutorConfigBean.getGs() != null&&Constant.loadDistrbutorConfigBean.getGs().size()>1) {
           int[] color= {Color.parseColor(Constant.loadDistrbutorConfigBean.getGs().get(0)),Color.parseColor(Constant.loadDistrbutorConfigBean.getGs().get(1))};
            GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,color);
            // The same GradientDrawable instance is set as the background of every view passed in.
            for (View view:views){
                view.setBackground(gradientDrawable);
            }
        }
    }
}
