package support;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the VPN interfaces that are up (tun, ppp, ipsec), for the pinning-error report.
 */
public final class VpnChecker {
    private VpnChecker() {
    }

    public static List<String> getVpnList(Context context) {
        List<String> vpnList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("ipsec"))) {
                    vpnList.add(name);
                }
            }
        } catch (Exception e) {
            return vpnList;
        }
        return vpnList;
    }
}
