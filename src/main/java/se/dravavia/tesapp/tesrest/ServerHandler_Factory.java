/*
 * Assembles a ServerHandler from three dependencies (a TesServiceHandler, an Android Context and a
 * ConnectionMonitor), each fetched from its own provider when get runs. The static create method
 * only wraps the constructor, wiring the providers into a factory instance.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import se.dravavia.tesapp.tesrest.tes.TesServiceHandler;

public final class ServerHandler_Factory implements Factory<ServerHandler> {
  private final Provider<TesServiceHandler> tesServiceHandlerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  public ServerHandler_Factory(
      Provider<TesServiceHandler> tesServiceHandlerProvider,
      Provider<Context> contextProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and surfaces as a NullPointerException in get.
    assert tesServiceHandlerProvider != null;
    this.tesServiceHandlerProvider = tesServiceHandlerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert connectionMonitorProvider != null;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public ServerHandler get() {
    return new ServerHandler(
        tesServiceHandlerProvider.get(),
        contextProvider.get(),
        connectionMonitorProvider.get());
  }

  public static Factory<ServerHandler> create(
      Provider<TesServiceHandler> tesServiceHandlerProvider,
      Provider<Context> contextProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    return new ServerHandler_Factory(
        tesServiceHandlerProvider, contextProvider, connectionMonitorProvider);
  }
}
