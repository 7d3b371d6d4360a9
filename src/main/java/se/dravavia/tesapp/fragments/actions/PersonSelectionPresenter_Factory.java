/*
 * Dagger factory that builds a new PersonSelectionPresenter on every get, taking a value from each
 * of its two providers each time.
 */
package se.dravavia.tesapp.fragments.actions;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class PersonSelectionPresenter_Factory implements Factory<PersonSelectionPresenter> {
    private final Provider<RealmRepository> dataManagerProvider;
    private final Provider<Navigator> personManagerProvider;

    /**
     * Nothing is cached here, so two calls give two presenters.
     */
    @Override
    public final PersonSelectionPresenter get() {
        return new PersonSelectionPresenter(dataManagerProvider.get(), personManagerProvider.get());
    }

    /**
     * Private so instances come only from create; the asserts reject null providers only when
     * assertions are enabled.
     */
    private PersonSelectionPresenter_Factory(Provider<RealmRepository> dataManagerProvider, Provider<Navigator> personManagerProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert personManagerProvider != null;
        this.personManagerProvider = personManagerProvider;
    }

    public static Factory<PersonSelectionPresenter> create(Provider<RealmRepository> dataManagerProvider, Provider<Navigator> personManagerProvider) {

        return new PersonSelectionPresenter_Factory(dataManagerProvider, personManagerProvider);
    }
}
