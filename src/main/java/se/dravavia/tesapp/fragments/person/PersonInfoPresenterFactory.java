/*
 * Creates PersonInfoPresenter objects for Dagger. Each get() takes a fresh repository, navigator
 * and module access from the providers and passes them to the constructor in that order. It then
 * runs the members injector over the result before returning it. Construction goes only through
 * the static create method.
 */
package se.dravavia.tesapp.fragments.person;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class PersonInfoPresenterFactory implements Factory<PersonInfoPresenter> {
    private final MembersInjector<PersonInfoPresenter> mapPresenterProvider;

    private final Provider<RealmRepository> locksRepoProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<ModuleAccess> moduleAccessProvider;

    private PersonInfoPresenterFactory(MembersInjector<PersonInfoPresenter> mapPresenterProvider, Provider<RealmRepository> locksRepoProvider, Provider<Navigator> navigatorProvider, Provider<ModuleAccess> moduleAccessProvider) {
        // The asserts only run when assertions are enabled; without them a null provider is stored
        // and only fails when get() calls it.
        assert mapPresenterProvider != null;
        this.mapPresenterProvider = mapPresenterProvider;
        assert locksRepoProvider != null;
        this.locksRepoProvider = locksRepoProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert moduleAccessProvider != null;
        this.moduleAccessProvider = moduleAccessProvider;
    }

    @Override
    public PersonInfoPresenter get() {
        return MembersInjectors.injectMembers(mapPresenterProvider, new PersonInfoPresenter(locksRepoProvider.get(), navigatorProvider.get(), moduleAccessProvider.get()));
    }

    public static Factory<PersonInfoPresenter> create(MembersInjector<PersonInfoPresenter> mapPresenterProvider, Provider<RealmRepository> locksRepoProvider, Provider<Navigator> navigatorProvider, Provider<ModuleAccess> moduleAccessProvider) {
        return new PersonInfoPresenterFactory(mapPresenterProvider, locksRepoProvider, navigatorProvider, moduleAccessProvider);
    }
}
