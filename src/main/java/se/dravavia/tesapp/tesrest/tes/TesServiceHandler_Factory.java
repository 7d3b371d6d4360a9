package se.dravavia.tesapp.tesrest.tes;

import a.a.b_2;

import b.a.a_2;

public final class TesServiceHandler_Factory implements b_2<TesServiceHandler> {
  private final a_2<String> userAgentProvider;

  public TesServiceHandler_Factory(a_2<String> userAgentProvider) {
    assert userAgentProvider != null;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public TesServiceHandler get() {
    // The user agent is fetched anew from the provider for each handler built.
    return new TesServiceHandler(userAgentProvider.get());
  }

  public static b_2<TesServiceHandler> create(a_2<String> userAgentProvider) {
    return new TesServiceHandler_Factory(userAgentProvider);
  }
}
