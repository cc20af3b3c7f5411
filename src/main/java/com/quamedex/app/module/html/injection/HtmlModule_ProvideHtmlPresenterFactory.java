/*
 * Dagger factory that builds an HtmlPresenter by calling HtmlModule with a Context taken from the
 * provider, and rejects a null result.
 */
package com.quamedex.app.module.html.injection;

import android.content.Context;

import com.quamedex.app.module.html.contract.HtmlPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HtmlModule_ProvideHtmlPresenterFactory implements Factory<HtmlPresenter> {
  private final HtmlModule module;

  private final Provider<Context> contextProvider;

  public HtmlModule_ProvideHtmlPresenterFactory(
      HtmlModule module, Provider<Context> contextProvider) {
    // Checked only when JVM assertions are on.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlPresenter get() {
    // Each get looks up the context again and calls the module again; a null from the module
    // throws with this message.
    return Preconditions.checkNotNull(
        module.provideHtmlPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlPresenter> create(
      HtmlModule module, Provider<Context> contextProvider) {
    return new HtmlModule_ProvideHtmlPresenterFactory(module, contextProvider);
  }
}
