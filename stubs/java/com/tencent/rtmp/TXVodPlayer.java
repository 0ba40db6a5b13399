// Stand-in for the Tencent player SDK (no registry serves it): no video can be decoded or shown here. It takes the
// video URL and reports, on the main thread, what a player reports: connected, first frame and play begin for a
// stream URL, a network error for anything else.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** No media is played here, so there is no end to repeat. */
    public void setLoop(boolean loop) {
    }

    public int startPlay(String playUrl) {
        main.removeCallbacksAndMessages(null);
        boolean ok = TXLivePlayer.isStreamUrl(playUrl);
        int[] events = ok ? new int[]{TXLiveConstants.PLAY_EVT_CONNECT_SUCC, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME,
                TXLiveConstants.PLAY_EVT_PLAY_BEGIN} : new int[]{TXLiveConstants.PLAY_ERR_NET_DISCONNECT};
        for (int event : events) {
            main.post(() -> {
                if (listener != null) listener.onPlayEvent(this, event, new Bundle());
            });
        }
        return ok ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        main.removeCallbacksAndMessages(null);
        return 0;
    }
}
