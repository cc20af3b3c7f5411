/*
 * Creates ImageFragment instances whose arguments Bundle carries a required imageUrl.
 * injectArguments copies that argument back into the fragment's imageUrl field, so the fragment
 * must call it after its arguments are set.
 */
package com.quamedex.app.module.product;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ImageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ImageFragmentBuilder(@NonNull String imageUrl) {
    mArguments.putString("imageUrl", imageUrl);
  }

  @NonNull
  public static ImageFragment newImageFragment(@NonNull String imageUrl) {
    return new ImageFragmentBuilder( imageUrl).build();
  }

  public static final void injectArguments(@NonNull ImageFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this " + "Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a URL stored as null passes and ends up in the field
    // as null.
    if (!args.containsKey("imageUrl")) {
      throw new IllegalStateException("required argument imageUrl is not set");
    }
    fragment.imageUrl = (String) args.getString("imageUrl");
  }

  @NonNull
  public ImageFragment build() {
    ImageFragment fragment = new ImageFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ImageFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
