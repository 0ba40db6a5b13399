// Stand-in for the OpenInstall SDK (no registry serves it): where a copy of the installed APK was written (null on failure).
package com.fm.openinstall.listener;

public interface GetUpdateApkListener {
    void onGetFinish(String apkPath);
}
