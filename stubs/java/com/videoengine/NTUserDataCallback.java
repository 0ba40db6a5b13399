// Stand-in for the daniulive SmartPlayer SDK (no registry serves it): receives user data carried in the stream
// (none is decoded by the stand-in player).
package com.videoengine;

import java.nio.ByteBuffer;

public interface NTUserDataCallback {
    ByteBuffer getUserDataByteBuffer(int maxUserDataLen);

    void onUserDataCallback(int width, int height, int dataLen, long pts, long dts, long timestamp);
}
