/*
 * Creates HomeFragment instances together with their arguments bundle, and reads that bundle back
 * into the fragment's fields. Categories are required and go in through the constructor, while
 * bigBanner and selectedItem are optional chained setters. The two values stored by the Parceler
 * bundler each get a boolean marker key, so injectArguments can tell whether they were set.
 * selectedItem is stored as a plain int.
 */
package com.quamedex.app.module.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;

import java.util.List;

public final class HomeFragmentBuilder {
    /**
     * One shared bundler both writes values in put and reads them back in get.
     */
    private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler1 = new com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler();
    /**
     * build hands this same Bundle object to the fragment, so setters called after build still
     * change that fragment's arguments.
     */
    private final Bundle mArguments = new Bundle();

    public HomeFragmentBuilder(@NonNull List<Category> categories) {
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.categories", true);
        bundler1.put("categories", categories, mArguments);
    }

    @NonNull
    public static HomeFragment newHomeFragment(@NonNull List<Category> categories) {
        return new HomeFragmentBuilder(categories).build();
    }

    public HomeFragmentBuilder bigBanner(@NonNull BigBanner bigBanner) {
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.bigBanner", true);
        bundler1.put("bigBanner", bigBanner, mArguments);
        return this;
    }

    public HomeFragmentBuilder selectedItem(int selectedItem) {
        mArguments.putInt("selectedItem", selectedItem);
        return this;
    }

    /**
     * Throws if there are no arguments or no categories marker. bigBanner is read only when its
     * marker is true. selectedItem is read only when its key exists, otherwise the field keeps 0.
     */
    public static final void injectArguments(@NonNull HomeFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.bigBanner")) {
            fragment.bigBanner = (com.quamedex.app.model.BigBanner) bundler1.get("bigBanner", args);
        }


        if (args != null && args.containsKey("selectedItem")) {
            fragment.selectedItem = (int) args.getInt("selectedItem");
        }


        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.categories")) {
            throw new IllegalStateException("required argument categories is not set");
        }
        fragment.categories = (java.util.List<com.quamedex.app.model.Category>) bundler1.get("categories", args);
    }

    @NonNull
    public HomeFragment build() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    @NonNull
    public <F extends HomeFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
