package cn.solleza.projectfoundation.device;

import android.content.Context;

import cn.solleza.foundation.prefs.PrefsHelper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * The device id (cjjId) the server keeps anonymous navigators and columns under. It is made once
 * and kept in prefs, so it stays the same across runs.
 */
public class DeviceIdentity {

    public static synchronized String getUniqueDeviceId(Context context) {
        String id = PrefsHelper.getString(context, "cjjId", "");
        if (StringUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            PrefsHelper.putString(context, "cjjId", id);
        }
        return id;
    }

    /** Lower-case hex MD5 of text; "" when text is empty or null. */
    public static String md5Hex(String text) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
