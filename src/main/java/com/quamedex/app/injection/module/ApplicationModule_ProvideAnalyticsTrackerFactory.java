/*
 * Factory for the AnalyticsTracker binding: each get() pulls a Context from contextProvider, hands
 * it to ApplicationModule.provideAnalyticsTracker, and fails with a NullPointerException if the
 * result is null. The asserts in the constructor run only when Java assertions are enabled.
 */
package com.quamedex.app.injection.module;

import android.content.Context;

import com.quamedex.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsTrackerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return Preconditions.checkNotNull(
        module.provideAnalyticsTracker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsTracker> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticsTrackerFactory(module, contextProvider);
  }
}
