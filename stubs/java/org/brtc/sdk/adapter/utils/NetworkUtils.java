// Stand-in for the BRTC engine's NetworkUtils: network facts for error reports, from the JVM's interfaces.
package org.brtc.sdk.adapter.utils;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /** "NONE" when no network interface other than the loopback is up, else "UNKNOWN": no radio here. */
    public static String getNetworkType() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && !ni.isLoopback()) return "UNKNOWN";
            }
        } catch (Exception ignored) {
        }
        return "NONE";
    }

    /** No SIM card here, so no carrier. */
    public static String getCarrierName() {
        return "";
    }
}
