/*
 * Fills the injectable fields of an existing RfidRegistrationFragment. The four base fields (user
 * session, alarm notifier, module access and analytics tracker) are set through the base dialog
 * fragment helpers, and the LoginPresenter through the layout fragment helper. Each provider is
 * read when injectMembers runs. Instances come only from the static create method.
 */
package se.dravavia.tesapp.fragments.person;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.LoginPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class RfidRegistrationFragmentInjector implements MembersInjector<RfidRegistrationFragment> {
    private final Provider<UserSession> preferencesProvider;

    private final Provider<AlarmNotifier> notifierProvider;

    private final Provider<ModuleAccess> interactorProvider;

    private final Provider<AnalyticsTracker> appProvider;

    private final Provider<LoginPresenter> presenterProvider;

    /**
     * The asserts only run when assertions are enabled; otherwise a null provider is stored and
     * only fails once injectMembers hands it to a helper.
     */
    private RfidRegistrationFragmentInjector(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<LoginPresenter> presenterProvider) {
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
    public void injectMembers(RfidRegistrationFragment instance) {
        // A null fragment is rejected with an explicit exception before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDialogFragmentMembersInjector.injectPreferences(instance, preferencesProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(instance, notifierProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(instance, interactorProvider);
        BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
        // The presenter field is typed by the LoginPresenter interface, so which class backs it is
        // decided by the provider alone.
        LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<RfidRegistrationFragment> create(Provider<UserSession> preferencesProvider, Provider<AlarmNotifier> notifierProvider, Provider<ModuleAccess> interactorProvider, Provider<AnalyticsTracker> appProvider, Provider<LoginPresenter> presenterProvider) {
        return new RfidRegistrationFragmentInjector(preferencesProvider, notifierProvider, interactorProvider, appProvider, presenterProvider);
    }
}
