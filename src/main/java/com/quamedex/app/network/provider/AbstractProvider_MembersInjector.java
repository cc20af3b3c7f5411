/*
 * Fills the client field of an AbstractProvider from a supplied Provider of APIClient. create
 * builds the injector, and injectMembers does the assignment when called.
 */
package com.quamedex.app.network.provider;

import com.quamedex.app.network.APIClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractProvider_MembersInjector implements MembersInjector<AbstractProvider> {
  private final Provider<APIClient> clientProvider;

  public AbstractProvider_MembersInjector(Provider<APIClient> clientProvider) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted and fails later at get.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<AbstractProvider> create(Provider<APIClient> clientProvider) {
      return new AbstractProvider_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(AbstractProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether providers share one client depends on how
    // that provider is scoped.
    instance.client = clientProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectClient(AbstractProvider instance, Provider<APIClient> clientProvider) {
    instance.client = clientProvider.get();
  }
}
