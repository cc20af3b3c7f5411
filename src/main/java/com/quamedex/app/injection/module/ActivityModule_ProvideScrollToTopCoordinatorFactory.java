/*
 * Factory wrapping ActivityModule.provideScrollToTopCoordinator: get() calls the module method on
 * every call and rejects a null result with a NullPointerException carrying the given message.
 */
package com.quamedex.app.injection.module;

import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideScrollToTopCoordinatorFactory implements Factory<ScrollToTopCoordinator> {
  private final ActivityModule module;

  public ActivityModule_ProvideScrollToTopCoordinatorFactory(ActivityModule module) {
    // A Java assert is checked only when assertions are enabled; otherwise a null module fails on
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ScrollToTopCoordinator get() {
    return Preconditions.checkNotNull(
        module.provideScrollToTopCoordinator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScrollToTopCoordinator> create(ActivityModule module) {
    return new ActivityModule_ProvideScrollToTopCoordinatorFactory(module);
  }
}
