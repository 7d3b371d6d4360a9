/*
 * Fills the injectable fields of an existing PersonInfoFragment. The four base fields (user
 * session, alarm notifier, module access and analytics tracker) are set through the base dialog
 * fragment helpers, and the MapPresenter through the layout fragment helper. Each provider is read
 * when injectMembers runs, not when the injector is built. Instances come only from the static
 * create method.
 */
package se.dravavia.tesapp.fragments.person;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.MapPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class PersonInfoFragmentInjector implements MembersInjector<PersonInfoFragment> {

    private final Provider<UserSession> preferencesProvider;

    private final Provider<AlarmNotifier> notifierProvider;

    private final Provider<ModuleAccess> interactorProvider;

    private final Provider<AnalyticsTracker> appProvider;

    private final Provider<MapPresenter> presenterProvider;

    /**
     * The asserts only run when assertions are enabled; otherwise a null provider is stored and
     * only fails once injectMembers passes it to a helper.
     */
    private PersonInfoFragmentInjector(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<MapPresenter> presenterProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PersonInfoFragment instance) {
        // A null fragment is rejected with an explicit exception before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDialogFragmentMembersInjector.injectPreferences(instance, preferencesProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(instance, notifierProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
        BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
        // The presenter is typed by the MapPresenter interface, so the fragment never learns which
        // presenter class the provider returns.
        LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<PersonInfoFragment> create(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<MapPresenter> presenterProvider) {
        return new PersonInfoFragmentInjector(preferencesProvider, notifierProvider, interactorProvider, appProvider, presenterProvider);
    }
}
