package stark.common.basic.device;

import android.os.Build;

/**
 * Stands in for the maker's device check: tells a user's phone from an emulator.
 */
public final class DeviceCheckUtil {
    private DeviceCheckUtil() {
    }

    /**
     * False when the build looks like an emulator's.
     */
    public static boolean isRealUserDevice() {
        return !(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk"));
    }
}
