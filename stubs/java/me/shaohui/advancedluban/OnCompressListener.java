// Stand-in for Advanced Luban (no registry serves it): the result of one compression, on the main thread.
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
