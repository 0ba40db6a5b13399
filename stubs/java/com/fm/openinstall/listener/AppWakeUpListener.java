// Stand-in for the OpenInstall SDK (no registry serves it): the parameters of the link that woke the app up.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public interface AppWakeUpListener {
    void onWakeUpFinish(AppData appData, Exception error);
}
