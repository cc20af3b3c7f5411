/*
 * Factory Dagger uses to supply EmailPreferencesPresenter instances. It holds the module and a
 * Context provider; on each get() it pulls a Context and passes it to the module's provide method.
 * The static create method is where both dependencies are wired in.
 */
package com.quamedex.app.module.preference.injection;

import android.content.Context;

import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailPreferencesModule_ProvideEmailPreferencesPresenterFactory implements Factory<EmailPreferencesPresenter> {
  private final EmailPreferencesModule module;

  private final Provider<Context> contextProvider;

  public EmailPreferencesModule_ProvideEmailPreferencesPresenterFactory(
      EmailPreferencesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailPreferencesPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // null never reaches the injected field.
    return Preconditions.checkNotNull(
        module.provideEmailPreferencesPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailPreferencesPresenter> create(
      EmailPreferencesModule module, Provider<Context> contextProvider) {
    return new EmailPreferencesModule_ProvideEmailPreferencesPresenterFactory(
        module, contextProvider);
  }
}
