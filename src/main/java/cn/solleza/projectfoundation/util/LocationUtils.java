package cn.solleza.projectfoundation.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Locale;

/**
 * Location values for the start-up device report, from the last known passive location. Each is ""
 * when no location is known; city and province are not resolved and stay "".
 */
public class LocationUtils {

    private static Location lastLocation(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (Exception e) {
            // No permission or no location service.
            return null;
        }
    }

    public static String getLatitude(Context context) {
        Location location = lastLocation(context);
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public static String getLongitude(Context context) {
        Location location = lastLocation(context);
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    public static String getAltitude(Context context) {
        Location location = lastLocation(context);
        return location == null ? "" : String.valueOf(location.getAltitude());
    }

    public static String getCountry(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getCity(Context context) {
        return "";
    }

    public static String getProvince(Context context) {
        return "";
    }
}
