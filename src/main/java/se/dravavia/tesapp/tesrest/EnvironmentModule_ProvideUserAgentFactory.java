/*
 * Supplies the user agent string by calling EnvironmentModule.provideUserAgent: get rejects a null
 * result, while the static proxy returns the module's value without checking it.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentModule_ProvideUserAgentFactory implements Factory<String> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideUserAgentFactory(EnvironmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
      module.provideUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideUserAgentFactory(module);
  }

  /** Proxies {@link EnvironmentModule#provideUserAgent()}. */
  public static String proxyProvideUserAgent(EnvironmentModule instance) {
    return instance.provideUserAgent();
  }
}
