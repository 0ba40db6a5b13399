/*
 * Turns raw accelerometer readings into debounced shake callbacks for one Shakeable. Each reading
 * is tested axis by axis against the threshold, and lastShakeTime throttles repeated callbacks.
 */
package com.example.obs.player.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Accelerometer listener: a jolt above {@link #SHAKE_THRESHOLD} m/s² on any axis is a shake, at most one per
 * {@link #SHAKE_INTERVAL} ms.
 */
public class MySensorEventListener implements SensorEventListener {

    /**
     * Above gravity's roughly 9.8 m/s², so a device simply lying still does not count as a shake.
     */
    private static final float SHAKE_THRESHOLD = 17;
    private static final long SHAKE_INTERVAL = 1000;
    private final Shakeable shakeable;
    /**
     * Starts at 0, so the first jolt always passes the interval test.
     */
    private long lastShakeTime;

    public MySensorEventListener(Shakeable shakeable) {
        this.shakeable = shakeable;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float[] v = event.values;
        if (Math.abs(v[0]) > SHAKE_THRESHOLD || Math.abs(v[1]) > SHAKE_THRESHOLD || Math.abs(v[2]) > SHAKE_THRESHOLD) {
            long now = System.currentTimeMillis();
            // A jolt less than a second after the last reported shake is dropped, not queued.
            if (now - lastShakeTime >= SHAKE_INTERVAL) {
                lastShakeTime = now;
                shakeable.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
