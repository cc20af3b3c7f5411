/*
 * Creates ProfileFragment instances with an empty arguments bundle; the fragment takes no
 * arguments, so injectArguments has nothing to read.
 */
package com.quamedex.app.module.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ProfileFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    @NonNull
    public ProfileFragment build() {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static final void injectArguments(@NonNull ProfileFragment fragment) {
    }

    /**
     * Sets the empty arguments on a fragment the caller created, which may be a subclass, and
     * returns it with its own type.
     */
    @NonNull
    public <F extends ProfileFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
