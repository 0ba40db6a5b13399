// Stand-in for the OpenInstall SDK (no registry serves it): this install's identity: the app key (manifest
// meta-data com.openinstall.APP_KEY, empty without it) and the package name.
package io.openinstall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class b_2 {
    public final String appKey, packageName;

    public b_2(Context context) {
        String key = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) key = info.metaData.getString("com.openinstall.APP_KEY");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        appKey = key == null ? "" : key;
        packageName = context.getPackageName();
    }
}
