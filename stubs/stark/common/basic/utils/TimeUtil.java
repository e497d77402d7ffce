package stark.common.basic.utils;

import java.util.Locale;

/**
 * Stands in for the maker's time formatting.
 */
public final class TimeUtil {

    /**
     * Formats a duration in milliseconds as minutes and seconds, for example "01:30".
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
