package helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The id this device is known by on the server: the ANDROID_ID of the device, which stays the
 * same for the app until a factory reset.
 */
public class DeviceIdHelper {

    /**
     * Only silences the lint warning about hardware ids; it does not change the value returned.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
