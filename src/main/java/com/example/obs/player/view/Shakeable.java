package com.example.obs.player.view;

/**
 * Told by {@link MySensorEventListener} when the device is shaken.
 */
public interface Shakeable {
    void onShake(Object... o);
}
