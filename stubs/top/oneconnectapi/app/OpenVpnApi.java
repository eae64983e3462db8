// Stand-in for the OneConnect OpenVPN engine, a device-level part that can't run here: it tunnels nothing,
// but reports its states and traffic the way the engine does (see OpenVPNThread).
package top.oneconnectapi.app;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import top.oneconnectapi.app.core.OpenVPNThread;

public class OpenVpnApi {
    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName, String pw)
            throws RemoteException {
        if (TextUtils.isEmpty(inlineConfig)) {
            throw new RemoteException("config is empty");
        }
        OpenVPNThread.start(context.getApplicationContext());
    }
}
