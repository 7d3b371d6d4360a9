/*
 * Factory that supplies the Context from EnvironmentModule. get calls provideContext on every
 * request and throws NullPointerException with a fixed message if it returns null. create wraps a
 * module in a new factory, and proxyProvideContext calls the module directly without that check.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;
import se.dravavia.tesapp.tesrest.Preconditions;

import android.content.Context;

public final class EnvironmentModule_ProvideContextFactory implements Factory<Context> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideContextFactory(EnvironmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideContextFactory(module);
  }

  /** Proxies {@link EnvironmentModule#provideContext()}. */
  public static Context proxyProvideContext(EnvironmentModule instance) {
    return instance.provideContext();
  }
}
