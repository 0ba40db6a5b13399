// Stand-in for the Tencent player SDK (no registry serves it): no stream can be decoded or shown here. It takes the
// stream URL and reports, on the main thread, what a player reports: connected, first frame and play begin for a
// stream URL (rtmp/http(s)/rtsp), a network error for anything else.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    static boolean isStreamUrl(String url) {
        return !TextUtils.isEmpty(url) && url.matches("(?i)(rtmp|rtmps|https?|rtsp)://[^/\\s]+.*");
    }

    /** Returns 0, or -1 for a URL that is not a stream URL (then reported as a network error). */
    public int startPlay(String playUrl, int playType) {
        main.removeCallbacksAndMessages(null);
        boolean ok = isStreamUrl(playUrl);
        int[] events = ok ? new int[]{TXLiveConstants.PLAY_EVT_CONNECT_SUCC, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME,
                TXLiveConstants.PLAY_EVT_PLAY_BEGIN} : new int[]{TXLiveConstants.PLAY_ERR_NET_DISCONNECT};
        for (int event : events) {
            main.post(() -> {
                if (listener != null) listener.onPlayEvent(event, new Bundle());
            });
        }
        return ok ? 0 : -1;
    }

    /** Stops; pending events are dropped. */
    public int stopPlay(boolean clearLastFrame) {
        main.removeCallbacksAndMessages(null);
        return 0;
    }
}
