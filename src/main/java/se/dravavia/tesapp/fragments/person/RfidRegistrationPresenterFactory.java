/*
 * Creates RfidRegistrationPresenter objects for Dagger. Each get() takes a fresh repository and
 * action sender from the providers and calls the constructor, with no members injection
 * afterwards. Instances come only from the static create method.
 */
package se.dravavia.tesapp.fragments.person;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.data.RealmRepository;

public final class RfidRegistrationPresenterFactory implements Factory<RfidRegistrationPresenter> {
    private final Provider<RealmRepository> realmRepositoryProvider;

    private final Provider<ActionSender> actionSenderProvider;

    private RfidRegistrationPresenterFactory(Provider<RealmRepository> realmRepositoryProvider, Provider<ActionSender> actionSenderProvider) {
        // The asserts only run when assertions are enabled; without them a null provider is stored
        // and fails only when get() calls it.
        assert realmRepositoryProvider != null;
        this.realmRepositoryProvider = realmRepositoryProvider;
        assert actionSenderProvider != null;
        this.actionSenderProvider = actionSenderProvider;
    }

    @Override
    public RfidRegistrationPresenter get() {
        return new RfidRegistrationPresenter(realmRepositoryProvider.get(), actionSenderProvider.get());
    }

    public static Factory<RfidRegistrationPresenter> create(Provider<RealmRepository> realmRepositoryProvider, Provider<ActionSender> actionSenderProvider) {
        return new RfidRegistrationPresenterFactory(realmRepositoryProvider, actionSenderProvider);
    }
}
