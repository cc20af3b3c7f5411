/*
 * Writes CollectionListFragment's arguments into a bundle and reads them back into its fields. The
 * constructor stores two required categories, each with a presence flag; bigBanner optionally adds
 * the banner the same way; the build methods attach the bundle. injectArguments reads the banner
 * only if its flag is true, and throws IllegalStateException when the bundle or either required
 * flag is missing.
 */
package com.quamedex.app.module.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;

@SuppressWarnings("all")
public final class CollectionListFragmentBuilder {
  private final static ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public CollectionListFragmentBuilder(@NonNull Category category, @NonNull Category footerCategory) {
    mArguments = new Bundle();
    // Each argument gets a presence flag next to its Parceler-wrapped value; injectArguments
    // checks the flag rather than the value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category", true);
    bundler.put("category", category, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.footerCategory", true);
    bundler.put("footerCategory", footerCategory, mArguments);
  }

  @NonNull
  public static CollectionListFragment newCollectionListFragment(@NonNull Category category,
                                                                 @NonNull Category footerCategory) {
    return new CollectionListFragmentBuilder(category, footerCategory).build();
  }

  /**
   * Optional argument; returns this so it can be chained before build.
   */
  public CollectionListFragmentBuilder bigBanner(@NonNull BigBanner bigBanner) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.bigBanner", true);
    bundler.put("bigBanner", bigBanner, mArguments);
    return this;
  }

  public static final void injectArguments(@NonNull CollectionListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    // getBoolean returns false for a missing key, so without the banner flag the field stays null
    // and nothing is thrown.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.bigBanner")) {
      fragment.bigBanner = (BigBanner) bundler.get("bigBanner", args);
    }
    // Required arguments are checked with containsKey and stop the fragment with an exception when
    // absent.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category")) throw new IllegalStateException("required argument category is not set");
    fragment.category = (Category) bundler.get("category", args);
    // footerCategory follows the same rule as category.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.footerCategory")) throw new IllegalStateException("required argument footerCategory is not set");
    fragment.footerCategory = (Category) bundler.get("footerCategory", args);
  }

  @NonNull
  public CollectionListFragment build() {
    CollectionListFragment fragment = new CollectionListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends CollectionListFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
