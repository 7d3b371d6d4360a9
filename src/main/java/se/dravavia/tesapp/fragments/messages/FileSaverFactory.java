/*
 * Supplies FileSaver instances for injection: each get call builds a new FileSaver from the
 * Context the provider returns at that moment, with nothing cached.
 */
package se.dravavia.tesapp.fragments.messages;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileSaverFactory implements Factory<FileSaver> {
  private final Provider<Context> provider;

  private FileSaverFactory(Provider<Context> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FileSaver get() {
    return new FileSaver(provider.get());
  }

  public static Factory<FileSaver> create(Provider<Context> provider) {
    return new FileSaverFactory(provider);
  }
}
