package se.dravavia.tesapp.tesrest;

import a.a.b_2;

import b.a.a_2;

import se.dravavia.tesapp.tesrest.tes.TesServiceHandler;

public final class ConnectionMonitor_Factory implements b_2<ConnectionMonitor> {
  private final a_2<TesServiceHandler> tesServiceHandlerProvider;

  /**
   * The assert runs only when assertions are enabled, so a null provider may otherwise fail later,
   * in get().
   */
  public ConnectionMonitor_Factory(a_2<TesServiceHandler> tesServiceHandlerProvider) {
    assert tesServiceHandlerProvider != null;
    this.tesServiceHandlerProvider = tesServiceHandlerProvider;
  }

  @Override
  public ConnectionMonitor get() {
    // A fresh ConnectionMonitor is built on every call; whether the handler is shared depends only
    // on what the provider returns.
    return new ConnectionMonitor(tesServiceHandlerProvider.get());
  }

  public static b_2<ConnectionMonitor> create(a_2<TesServiceHandler> tesServiceHandlerProvider) {
    return new ConnectionMonitor_Factory(tesServiceHandlerProvider);
  }
}
