/*
 * Opens a video in the standalone YouTube player. The id is extracted from the video's URL, then
 * an intent starting at time 0, with autoplay on and lightbox mode off, is launched from the given
 * activity.
 */
package com.quamedex.app.module.product;

import android.app.Activity;
import android.content.Intent;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.quamedex.app.model.Video;
import com.quamedex.app.utils.YoutubeUtils;

public class VideoPlaybackStarter {
    public static void startVideoPlayback(Activity activity, Video video) {
        String videoId = YoutubeUtils.getVideoId(video.getVideoUrl());
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(activity, "YOUR_YOUTUBE_API_KEY", videoId, 0, true, false);
        activity.startActivity(intent);
    }
}
