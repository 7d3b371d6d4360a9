package se.dravavia.tesapp.tesrest;

import a.a.b_2;

import android.content.Context;

import b.a.a_2;

import se.dravavia.tesapp.tesrest.tes.TesServiceHandler;

public final class ServerHandler_Factory implements b_2<ServerHandler> {
  private final a_2<TesServiceHandler> tesServiceHandlerProvider;
  private final a_2<Context> contextProvider;
  private final a_2<ConnectionMonitor> connectionMonitorProvider;

  /**
   * All three providers are only stored here; nothing is resolved until get(), so construction
   * order of dependencies is deferred.
   */
  public ServerHandler_Factory(
      a_2<TesServiceHandler> tesServiceHandlerProvider,
      a_2<Context> contextProvider,
      a_2<ConnectionMonitor> connectionMonitorProvider) {
    assert tesServiceHandlerProvider != null;
    this.tesServiceHandlerProvider = tesServiceHandlerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert connectionMonitorProvider != null;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public ServerHandler get() {
    // Each provider is queried once per call, in constructor argument order; reordering these
    // arguments must match the ServerHandler constructor signature.
    return new ServerHandler(
        tesServiceHandlerProvider.get(),
        contextProvider.get(),
        connectionMonitorProvider.get());
  }

  public static b_2<ServerHandler> create(
      a_2<TesServiceHandler> tesServiceHandlerProvider,
      a_2<Context> contextProvider,
      a_2<ConnectionMonitor> connectionMonitorProvider) {
    return new ServerHandler_Factory(
        tesServiceHandlerProvider, contextProvider, connectionMonitorProvider);
  }
}
