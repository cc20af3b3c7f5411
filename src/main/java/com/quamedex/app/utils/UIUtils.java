package com.quamedex.app.utils;

import java.util.Locale;

public class UIUtils {

    private UIUtils() {
    }

    /**
     * Formats a remaining time in milliseconds for the banner countdown: "HH:MM:SS", or
     * "DD:HH:MM:SS" once a day or more remains. A negative time shows as "00:00:00".
     */
    public static String convertTimeToString(long millis) {
        long totalSeconds = Math.max(millis, 0) / 1000;
        long days = totalSeconds / 86400;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;

        if (days > 0) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d:%02d", days, hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
