/*
 * Factory that yields the ServerHandler from RestModule. get throws NullPointerException if the
 * module returns null, and since the module caches its handler, repeated calls give one instance.
 * proxyProvideServerHandler calls the module without the null check.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;
import se.dravavia.tesapp.tesrest.Preconditions;

public final class RestModule_ProvideServerHandlerFactory
    implements Factory<ServerHandler> {
  private final RestModule module;

  public RestModule_ProvideServerHandlerFactory(RestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final ServerHandler get() {
    return Preconditions.checkNotNull(
        module.provideServerHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerHandler> create(RestModule module) {
    return new RestModule_ProvideServerHandlerFactory(module);
  }

  /** Proxies {@link RestModule#provideServerHandler()}. */
  public static ServerHandler proxyProvideServerHandler(RestModule instance) {
    return instance.provideServerHandler();
  }
}
