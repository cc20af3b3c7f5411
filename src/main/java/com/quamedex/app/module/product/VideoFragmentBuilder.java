/*
 * Carries a video URL into a VideoFragment through its arguments Bundle under the key videoUrl.
 * The constructor stores it, either build variant attaches the Bundle, and injectArguments reads
 * it back into the fragment's videoUrl field.
 */
package com.quamedex.app.module.product;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class VideoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public VideoFragmentBuilder(@NonNull String videoUrl) {
    mArguments.putString("videoUrl", videoUrl);
  }

  @NonNull
  public static VideoFragment newVideoFragment(@NonNull String videoUrl) {
    return new  VideoFragmentBuilder(videoUrl)
    .build();
  }

  @NonNull
  public VideoFragment build() {
    VideoFragment result = new VideoFragment();
    result.setArguments(mArguments);
    return result;
  }

  @NonNull
  public <F extends VideoFragment> F build(@NonNull F result) {
    result.setArguments(mArguments);
    return result;
  }

  public static final void injectArguments(@NonNull VideoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A key stored with a null value passes this check, leaving videoUrl null.
    if (!args.containsKey("videoUrl")) {
      throw new IllegalStateException("required argument videoUrl is not set");
    }
    fragment.videoUrl = args.getString("videoUrl");
  }
}
