// Stand-in for the OpenInstall SDK (no registry serves it): the install parameters (never null; empty when there are
// none or the query failed, then with the error).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Exception error);
}
