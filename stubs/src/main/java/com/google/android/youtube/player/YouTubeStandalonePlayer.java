// Stand-in for the YouTube player API (not served by any registry): an intent that views the video.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        Uri uri = Uri.parse("https://www.youtube.com/watch?v=" + videoId + "&t=" + timeMillis / 1000);
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
