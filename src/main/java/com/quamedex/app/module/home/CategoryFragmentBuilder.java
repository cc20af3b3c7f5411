/*
 * Packs a required Category into an argument bundle for CategoryFragment and later reads it back
 * into the fragment's category field. The constructor writes a presence flag and the
 * Parceler-wrapped category. The build methods attach the bundle. injectArguments checks the
 * bundle and the flag, throwing IllegalStateException if either is absent, then reads the
 * category.
 */
package com.quamedex.app.module.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.model.Category;

@SuppressWarnings("all")
public final class CategoryFragmentBuilder {
  private final static ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public CategoryFragmentBuilder(@NonNull Category category) {
    mArguments = new Bundle();
    // Presence flag; injectArguments tests this key, not the "category" key itself.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category", true);
    bundler.put("category", category, mArguments);
  }

  @NonNull
  public static CategoryFragment newCategoryFragment(@NonNull Category category) {
    return new CategoryFragmentBuilder(category).build();
  }

  public static final void injectArguments(@NonNull CategoryFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    // Required argument: without the flag the fragment cannot start.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category")) throw new IllegalStateException("required argument category is not set");
    fragment.category = (Category) bundler.get("category", args);
  }

  @NonNull
  public CategoryFragment build() {
    CategoryFragment fragment = new CategoryFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends CategoryFragment> F build(@NonNull F fragment) {
    // Lets a CategoryFragment subclass receive the arguments; every build call on this builder
    // passes the same mArguments instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
