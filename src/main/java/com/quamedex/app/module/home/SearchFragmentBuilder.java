/*
 * Builds SearchFragment instances whose arguments carry a category and a query, and reads those
 * arguments back into the fragment's fields. The category goes through the Parceler bundler
 * together with a boolean marker key, while the query is a plain string.
 */
package com.quamedex.app.module.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.model.Category;

public final class SearchFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public SearchFragmentBuilder(@NonNull Category category, @NonNull String query) {
    mArguments = new Bundle();
    // This marker key, not the "category" key, is what injectArguments checks to decide whether a
    // category was set.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category", true);
    bundler.put("category", category, mArguments);
    mArguments.putString("query", query);
  }

  @NonNull
  public static SearchFragment newSearchFragment(@NonNull Category category, @NonNull String query) {
    return new SearchFragmentBuilder(category, query).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments, when the query key is absent,
   * or when the category marker is absent. These checks run in that order.
   */
  public static final void injectArguments(@NonNull SearchFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("query")) {
      throw new IllegalStateException("required argument query is not set");
    } else {
      fragment.query = (String)args.getString("query");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category")) {
      throw new IllegalStateException("required argument category is not set");
    } else {
      fragment.category = (Category)bundler.get("category", args);
    }
  }

  @NonNull
  public SearchFragment build() {
    SearchFragment fragment = new SearchFragment();
    // Every fragment built from one builder is given the same Bundle object, so use one builder
    // per fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends SearchFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
