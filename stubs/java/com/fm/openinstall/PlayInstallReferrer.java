// Stand-in for the OpenInstall SDK (no registry serves it): Google Play's install referrer, used only when Play's
// referrer library is present (it is not here).
package com.fm.openinstall;

import android.content.Context;

public class PlayInstallReferrer {
    private Context context;

    public void setUp(Context context) {
        this.context = context;
    }
}
