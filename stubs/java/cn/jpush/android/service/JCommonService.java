// Stand-in for the JPush SDK (no registry serves it): the service the SDK runs in the app's process; the push
// connection can't be had here, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
