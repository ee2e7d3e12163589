/*
 * Collects device, SIM, Wi-Fi, network, CPU and emulator facts from Android system services, Build
 * fields and system files. The telephony getters catch the SecurityException thrown when the
 * phone-state permission is missing. The Wi-Fi getters return "" when the connection info is null,
 * and orEmpty turns each remaining null into "". Network type is passed on to NetworkUtil, which
 * reads it from Utils.
 */
package cn.solleza.foundation.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts for the start-up report. Each string is "" when unknown or not permitted.
 */
public class DeviceInfo {

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static TelephonyManager phone(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static WifiInfo wifi(Context context) {
        // Goes through the application context, as Android advises for the Wi-Fi service, so no
        // activity context is held.
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
    }

    public static String getImei(Context context) {
        try {
            return orEmpty(phone(context).getDeviceId());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getIccid(Context context) {
        try {
            return orEmpty(phone(context).getSimSerialNumber());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            return orEmpty(phone(context).getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getBssi(Context context) {
        WifiInfo info = wifi(context);
        return info == null ? "" : orEmpty(info.getBSSID());
    }

    public static String getSsid(Context context) {
        WifiInfo info = wifi(context);
        return info == null ? "" : orEmpty(info.getSSID());
    }

    public static String getClientMac(Context context) {
        WifiInfo info = wifi(context);
        return info == null ? "" : orEmpty(info.getMacAddress());
    }

    /** The first IPv4 address that is not loopback. */
    public static String getClientIp(Context context) {
        try {
            // Walks the interfaces and their addresses in system order and returns the first
            // match. A 4-byte raw address is IPv4, so 16-byte IPv6 addresses are skipped. Any
            // exception while listing ends the search with "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces readable
        }
        return "";
    }

    public static String getNetworkType(Context context) {
        return NetworkUtil.getNetworkType(context);
    }

    public static String getCpuAbi() {
        return orEmpty(Build.CPU_ABI);
    }

    /** The Serial line of /proc/cpuinfo. */
    public static String getCpuSerial() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("Serial")) {
                        // Takes the text after the first colon and trims it, so "Serial : abc"
                        // gives "abc". A line with no colon gives the whole line trimmed, because
                        // indexOf returns -1 and -1 + 1 is 0.
                        return line.substring(line.indexOf(':') + 1).trim();
                    }
                }
            } finally {
                // The reader is closed in finally, so the file is released on the early return
                // too.
                reader.close();
            }
        } catch (Exception e) {
            // not readable
        }
        return "";
    }

    public static String getUserPhoneName(Context context) {
        // The context is not used; the result is the Build model string.
        return orEmpty(Build.MODEL);
    }

    public static boolean isRoot() {
        // Checks only these two fixed paths for an su binary.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    public static boolean isVirtual(Context context) {
        // True when any one of these build markers of the stock emulator images matches.
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }
}
