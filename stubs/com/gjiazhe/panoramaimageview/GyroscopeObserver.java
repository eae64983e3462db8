// Small replacement for the PanoramaImageView library (not the library itself).
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public class GyroscopeObserver implements SensorEventListener {
    private static final double NS2S = 1.0 / 1000000000.0;
    private final List<PanoramaImageView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double rotateRadianX, rotateRadianY;
    private double maxRotateRadian = Math.PI / 9;

    /**
     * Unlike the PanoramaImageView library, which throws IllegalArgumentException for a value
     * outside (0, π/2], this stub takes any value without a check.
     */
    public void setMaxRotateRadian(double maxRotateRadian) {
        this.maxRotateRadian = maxRotateRadian;
    }

    public void register(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor == null) {
            return;
        }
        lastTimestamp = 0;
        rotateRadianX = 0;
        rotateRadianY = 0;
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    void addView(PanoramaImageView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    void removeView(PanoramaImageView view) {
        views.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            double dt = (event.timestamp - lastTimestamp) * NS2S;
            rotateRadianX = clamp(rotateRadianX + event.values[0] * dt);
            rotateRadianY = clamp(rotateRadianY + event.values[1] * dt);
            for (PanoramaImageView view : views) {
                // Turning around Y pans sideways, tilting around X pans up and down.
                view.updateProgress((float) (rotateRadianY / maxRotateRadian), (float) (rotateRadianX / maxRotateRadian));
            }
        }
        lastTimestamp = event.timestamp;
    }

    private double clamp(double radian) {
        return Math.max(-maxRotateRadian, Math.min(maxRotateRadian, radian));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
