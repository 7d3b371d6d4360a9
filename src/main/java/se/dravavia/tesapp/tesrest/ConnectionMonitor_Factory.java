/*
 * Builds a new ConnectionMonitor each time get is called, passing it whatever TesServiceHandler
 * the stored provider returns at that moment.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.tesrest.tes.TesServiceHandler;

public final class ConnectionMonitor_Factory implements Factory<ConnectionMonitor> {
  private final Provider<TesServiceHandler> tesServiceHandlerProvider;

  public ConnectionMonitor_Factory(Provider<TesServiceHandler> tesServiceHandlerProvider) {
    assert tesServiceHandlerProvider != null;
    this.tesServiceHandlerProvider = tesServiceHandlerProvider;
  }

  @Override
  public ConnectionMonitor get() {
    // No instance is cached here, so whether monitors share one handler depends on how the
    // provider scopes it.
    return new ConnectionMonitor(tesServiceHandlerProvider.get());
  }

  public static Factory<ConnectionMonitor> create(Provider<TesServiceHandler> tesServiceHandlerProvider) {
    return new ConnectionMonitor_Factory(tesServiceHandlerProvider);
  }
}
