/*
 * Dagger factory that builds a new RealmDataWriter on every get(), resolving the RealmFactory
 * provider at that moment. Only the static create method can build it.
 */
package se.dravavia.tesapp.mapping;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.realm.RealmFactory;

public final class RealmDataWriterFactory implements Factory<RealmDataWriter> {
  private final javax.inject.Provider<RealmFactory> realmConfigurationProvider;

  @Override public final RealmDataWriter get() {
    return new RealmDataWriter(this.realmConfigurationProvider.get());
  }

  private RealmDataWriterFactory(javax.inject.Provider<RealmFactory> realmConfigurationProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails inside
    // get().
    assert realmConfigurationProvider != null;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  public static Factory<RealmDataWriter> create(
      javax.inject.Provider<RealmFactory> realmConfigurationProvider) {
    return new RealmDataWriterFactory(realmConfigurationProvider);
  }
}
