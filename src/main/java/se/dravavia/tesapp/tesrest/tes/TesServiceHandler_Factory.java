/*
 * Creates a TesServiceHandler from a user agent string, read through the stored provider on every
 * get call; nothing is cached between calls.
 */
package se.dravavia.tesapp.tesrest.tes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TesServiceHandler_Factory implements Factory<TesServiceHandler> {
  private final Provider<String> userAgentProvider;

  public TesServiceHandler_Factory(Provider<String> userAgentProvider) {
    assert userAgentProvider != null;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public TesServiceHandler get() {
    // Any null the provider returns goes straight to the constructor, with no check here.
    return new TesServiceHandler(userAgentProvider.get());
  }

  public static Factory<TesServiceHandler> create(Provider<String> userAgentProvider) {
    return new TesServiceHandler_Factory(userAgentProvider);
  }
}
