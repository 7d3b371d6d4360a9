package se.dravavia.tesapp.tesrest;

import a.a.b_2;
import a.a.d_2;

public final class EnvironmentModule_ProvideUserAgentFactory implements b_2<String> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideUserAgentFactory(EnvironmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Rejects a null user agent here with this message, so consumers of this factory never receive
    // null.
    return d_2.a(
      module.provideUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideUserAgentFactory(module);
  }

  /** Proxies {@link EnvironmentModule#provideUserAgent()}. */
  public static String proxyProvideUserAgent(EnvironmentModule instance) {
    return instance.provideUserAgent();
  }
}
