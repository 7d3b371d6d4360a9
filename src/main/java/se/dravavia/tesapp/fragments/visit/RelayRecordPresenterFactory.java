/*
 * Presenter factory: each get() builds a new record presenter with an action sender freshly taken
 * from the provider, so each call gets its own presenter state.
 */
package se.dravavia.tesapp.fragments.visit;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.mapping.ActionSender;

public final class RelayRecordPresenterFactory implements Factory<RelayRecordPresenter> {
  private final Provider<ActionSender> actionSenderProvider;

  private RelayRecordPresenterFactory(Provider<ActionSender> actionSenderProvider) {
    // Checked only when assertions are enabled in the JVM.
    assert actionSenderProvider != null;
    this.actionSenderProvider = actionSenderProvider;
  }

  @Override
  public RelayRecordPresenter get() {
    return new RelayRecordPresenter(actionSenderProvider.get());
  }

  public static Factory<RelayRecordPresenter> create(
      Provider<ActionSender> actionSenderProvider) {
    return new RelayRecordPresenterFactory(actionSenderProvider);
  }
}
