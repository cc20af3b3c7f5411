package com.quamedex.app.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeUtils {

    private static final Pattern URL_PATTERN = Pattern.compile(
            "(?:[?&]v=|youtu\\.be/|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})");
    private static final Pattern ID_PATTERN = Pattern.compile("[A-Za-z0-9_-]{11}");

    private YoutubeUtils() {
    }

    /**
     * The video id of a watch?v=, youtu.be/ or embed/ URL. A bare id is returned as it is; anything
     * else gives null.
     */
    public static String getVideoId(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        Matcher matcher = URL_PATTERN.matcher(trimmed);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return ID_PATTERN.matcher(trimmed).matches() ? trimmed : null;
    }
}
