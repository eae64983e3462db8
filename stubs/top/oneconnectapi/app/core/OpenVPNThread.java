// Stand-in for the OneConnect OpenVPN engine, a device-level part that can't run here.
package top.oneconnectapi.app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

/**
 * Broadcasts "connectionState" as the engine does: a state change carries "state"; once connected, a status
 * every second carries duration, lastPacketReceive, byteIn and byteOut ("total - speed unit/s"). No packets
 * pass through the stand-in, so the byte counts stay at zero.
 */
public class OpenVPNThread {
    private static final String[] CONNECT_STATES = {"WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP", "CONNECTED"};
    private static final long STEP_MS = 500;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;
    private static long connectedAt;

    private static final Runnable status = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            Intent intent = new Intent("connectionState");
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d",
                    seconds / 3600, seconds / 60 % 60, seconds % 60));
            intent.putExtra("lastPacketReceive", String.valueOf(seconds));
            intent.putExtra("byteIn", "0 B - 0 B/s");
            intent.putExtra("byteOut", "0 B - 0 B/s");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            handler.postDelayed(this, 1000);
        }
    };

    public static void start(Context appContext) {
        handler.removeCallbacksAndMessages(null);
        context = appContext;
        for (int i = 0; i < CONNECT_STATES.length; i++) {
            String state = CONNECT_STATES[i];
            handler.postDelayed(() -> sendState(state), i * STEP_MS);
        }
        handler.postDelayed(() -> {
            connectedAt = SystemClock.elapsedRealtime();
            status.run();
        }, CONNECT_STATES.length * STEP_MS);
    }

    public static void stop() {
        handler.removeCallbacksAndMessages(null);
        if (context != null) {
            sendState("DISCONNECTED");
        }
    }

    private static void sendState(String state) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("connectionState").putExtra("state", state));
    }
}
