// Stand-in for the Tencent player SDK (no registry serves it): a video-on-demand player's events (TXLiveConstants codes).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
