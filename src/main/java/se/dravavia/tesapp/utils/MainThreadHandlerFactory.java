/*
 * Supplies MainThreadHandler instances for dependency injection. Each get() creates a new handler
 * bound to the main looper. It then passes the handler through the members injector, which returns
 * that same instance after injection.
 */
package se.dravavia.tesapp.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainThreadHandlerFactory implements Factory<MainThreadHandler> {
  private final MembersInjector<MainThreadHandler> provider;

  @Override
  public final MainThreadHandler get() {
    // A new handler is created on every call, so callers do not share one.
    return MembersInjectors.injectMembers(provider, new MainThreadHandler());
  }

  private MainThreadHandlerFactory(MembersInjector<MainThreadHandler> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<MainThreadHandler> create(
      MembersInjector<MainThreadHandler> provider) {    
    return new MainThreadHandlerFactory(provider);
  }
}
