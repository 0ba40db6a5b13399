// Stand-in for the daniulive SmartPlayer SDK (native, no registry serves it): no stream can be decoded or shown here.
// Each open handle keeps its URL and event callback; starting play reports, on the main thread, started,
// connecting and connected for a stream URL (rtmp/http(s)/rtsp) or connection failed for anything else, and
// stopping reports stopped. Calls return 0 on success as the native ones do.
package com.daniulive.smartplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eventhandle.NTSmartEventCallbackV2;

import java.util.HashMap;
import java.util.Map;

public class SmartPlayerJniV2 {
    public static final int EVENT_STARTED = 16777217, EVENT_CONNECTING = 16777218, EVENT_CONNECTION_FAILED = 16777219,
            EVENT_CONNECTED = 16777220, EVENT_STOP = 16777222;

    private static long nextHandle = 1;

    private static class Player {
        String url;
        NTSmartEventCallbackV2 callback;
        boolean playing;
    }

    private final Map<Long, Player> players = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public long SmartPlayerOpen(Context context) {
        long handle;
        synchronized (SmartPlayerJniV2.class) {
            handle = nextHandle++;
        }
        players.put(handle, new Player());
        return handle;
    }

    private int known(long handle) {
        return players.containsKey(handle) ? 0 : 1;
    }

    public int SetSmartPlayerEventCallbackV2(long handle, NTSmartEventCallbackV2 callback) {
        if (known(handle) == 0) players.get(handle).callback = callback;
        return known(handle);
    }

    public int SmartPlayerSetUrl(long handle, String url) {
        if (known(handle) == 0) players.get(handle).url = url;
        return known(handle);
    }

    /**
     * This setter and the ones after it only check that the handle is open and keep nothing.
     * Buffering, speed reports, keys, the surface, rendering, mute, flips and rotation therefore
     * have no effect, whereas the native player applies them.
     */
    public int SmartPlayerSetBuffer(long handle, int bufferMs) {
        return known(handle);
    }

    public int SmartPlayerSetReportDownloadSpeed(long handle, int isReport, int reportInterval) {
        return known(handle);
    }

    public int SmartPlayerSetFastStartup(long handle, int isFastStartup) {
        return known(handle);
    }

    public int SmartPlayerSetRTSPTimeout(long handle, int timeout) {
        return known(handle);
    }

    public int SmartPlayerSetRTSPAutoSwitchTcpUdp(long handle, int isAutoSwitch) {
        return known(handle);
    }

    public int SmartPlayerSaveImageFlag(long handle, int flag) {
        return known(handle);
    }

    public int SmartPlayerSetKey(long handle, byte[] key, int keyLen) {
        return known(handle);
    }

    public int SmartPlayerSetDecryptionIV(long handle, byte[] iv, int ivLen) {
        return known(handle);
    }

    public int SmartPlayerSetSurface(long handle, Object surface) {
        return known(handle);
    }

    public int SmartPlayerSetHWRenderMode(long handle, int hwRenderMode) {
        return known(handle);
    }

    public int SmartPlayerSetUserDataCallback(long handle, Object userDataCallback) {
        return known(handle);
    }

    public int SmartPlayerSetAudioOutputType(long handle, int useAudioTrack) {
        return known(handle);
    }

    public int SmartPlayerSetMute(long handle, int isMute) {
        return known(handle);
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int mode) {
        return known(handle);
    }

    public int SmartPlayerSetFlipVertical(long handle, int isFlip) {
        return known(handle);
    }

    public int SmartPlayerSetFlipHorizontal(long handle, int isFlip) {
        return known(handle);
    }

    public int SmartPlayerSetRotation(long handle, int degrees) {
        return known(handle);
    }

    public int SmartPlayerUpdateHWRenderSurface(long handle) {
        return known(handle);
    }

    private void report(long handle, int... ids) {
        NTSmartEventCallbackV2 callback = players.get(handle).callback;
        if (callback == null) return;
        // Each event carries zero parameters and no strings or object. No other event ids, such as
        // speed or resolution reports, are ever sent here.
        for (int id : ids) main.post(() -> callback.onNTSmartEventCallbackV2(handle, id, 0, 0, null, null, null));
    }

    public int SmartPlayerStartPlay(long handle) {
        Player player = players.get(handle);
        if (player == null || player.playing) return 1;
        player.playing = true;
        boolean stream = player.url != null && player.url.matches("(?i)(rtmp|rtmps|https?|rtsp)://[^/\\s]+.*");
        report(handle, EVENT_STARTED, EVENT_CONNECTING, stream ? EVENT_CONNECTED : EVENT_CONNECTION_FAILED);
        return 0;
    }

    public int SmartPlayerStopPlay(long handle) {
        Player player = players.get(handle);
        if (player == null || !player.playing) return 1;
        player.playing = false;
        report(handle, EVENT_STOP);
        return 0;
    }

    public int SmartPlayerClose(long handle) {
        return players.remove(handle) == null ? 1 : 0;
    }
}
