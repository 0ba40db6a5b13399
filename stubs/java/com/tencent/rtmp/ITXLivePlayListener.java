// Stand-in for the Tencent player SDK (no registry serves it): a live player's events (TXLiveConstants codes).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
