/*
 * Carries an image URL into a ZoomImageFragment. The constructor puts it in a Bundle under
 * imageUrl, and build attaches that Bundle as the fragment's arguments. injectArguments later
 * copies the value into the fragment's imageUrl field, failing if either is missing.
 */
package com.quamedex.app.module.product;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ZoomImageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ZoomImageFragmentBuilder(@NonNull String imageUrl) {
    mArguments.putString("imageUrl", imageUrl);
  }

  @NonNull
  public static ZoomImageFragment newZoomImageFragment(@NonNull String imageUrl) {
    return new  ZoomImageFragmentBuilder(imageUrl)
    .build();
  }

  @NonNull
  public ZoomImageFragment build() {
    ZoomImageFragment result = new ZoomImageFragment();
    result.setArguments(mArguments);
    return result;
  }

  @NonNull
  public <F extends ZoomImageFragment> F build(@NonNull F result) {
    result.setArguments(mArguments);
    return result;
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments at all or they lack imageUrl,
   * so it only succeeds on a fragment set up through this builder or given the same key.
   */
  public static final void injectArguments(@NonNull ZoomImageFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("imageUrl")) {
      throw new IllegalStateException("required argument imageUrl is not set");
    }
    fragment.imageUrl = args.getString("imageUrl");
  }
}
