// Stand-in for the OpenInstall SDK (no registry serves it): an AppInstallListener that only wants the parameters.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter implements AppInstallListener {
    @Override
    public void onInstallFinish(AppData appData, Exception error) {
        onInstall(appData);
    }

    public abstract void onInstall(AppData appData);
}
