/*
 * Fills a PersonSelectionFragment's injected members from five providers. injectMembers rejects a
 * null instance with a NullPointerException, then hands the first four providers to the base
 * dialog fragment injector helpers and the presenter provider to the layout fragment helper.
 * Instances come only from create, since the constructor is private; its asserts check for null
 * providers only when the JVM runs with assertions enabled.
 */
package se.dravavia.tesapp.fragments.actions;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.PagedListPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class PersonSelectionFragment_MembersInjector implements MembersInjector<PersonSelectionFragment> {
    /**
     * Each provider is stored unchanged and read only in injectMembers, so one injector can fill
     * several fragment instances.
     */
    private final Provider<UserSession> managerProvider;
    private final Provider<AlarmNotifier> viewProvider;
    private final Provider<ModuleAccess> domainProvider;
    private final Provider<AnalyticsTracker> appProvider;
    private final Provider<PagedListPresenter> presenterProvider;

    @Override
    public final void injectMembers(PersonSelectionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before the presenter, in the order of these calls, and each
        // helper receives the provider itself rather than a value taken from it.
        BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
        BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
        BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
        BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
        LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }



    private PersonSelectionFragment_MembersInjector(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<PagedListPresenter> presenterProvider) {
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PersonSelectionFragment> create(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<PagedListPresenter> presenterProvider) {

        return new PersonSelectionFragment_MembersInjector(managerProvider, viewProvider, domainProvider, appProvider, presenterProvider);
    }
}
