/*
 * Dagger members injector that fills a BaseDialogFragment's session, notifier, interactor and
 * analytics tracker fields from four providers. injectMembers sets all four fields, calling get()
 * on each provider once. Each static helper sets a single field for callers that inject one at a
 * time. It writes the protected fields directly, which works because it sits in the same package.
 */
package se.dravavia.tesapp.fragments.base;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

/**
 * TExtra only carries the fragment's contract type; no member uses it otherwise.
 */
public final class BaseDialogFragmentMembersInjector<TExtra extends FragmentsContract>
        implements MembersInjector<BaseDialogFragment<TExtra>> {
    private Provider<UserSession> preferencesProvider;

    private Provider<AlarmNotifier> notifierProvider;

    private Provider<ModuleAccess> interactorProvider;

    /**
     * Despite its name, this provider supplies the AnalyticsTracker, which goes into tracker.
     */
    private Provider<AnalyticsTracker> appProvider;

    public BaseDialogFragmentMembersInjector(Provider<UserSession> preferencesProvider,
                                             Provider<AlarmNotifier> notifierProvider,
                                             Provider<ModuleAccess> interactorProvider,
                                             Provider<AnalyticsTracker> appProvider) {
        this.preferencesProvider = preferencesProvider;
        this.notifierProvider = notifierProvider;
        this.interactorProvider = interactorProvider;
        this.appProvider = appProvider;
    }

    @Override
    public final void injectMembers(BaseDialogFragment<TExtra> instance) {
        // The null check comes before any provider is called, so a null instance triggers no
        // provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each get() returns a new or a shared instance depends on how the provider is
        // bound.
        instance.settings = preferencesProvider.get();
        instance.notifier = notifierProvider.get();
        instance.interactor = interactorProvider.get();
        instance.tracker = appProvider.get();
    }

    /**
     * The static helpers have no null check; a null instance throws NullPointerException at the
     * field write.
     */
    public static <TExtra extends FragmentsContract> void injectPreferences(BaseDialogFragment<TExtra> instance,
                                                                            Provider<UserSession> preferencesProvider) {
        instance.settings = preferencesProvider.get();
    }

    public static <TExtra extends FragmentsContract> void injectNotifier(BaseDialogFragment<TExtra> instance,
                                                                         Provider<AlarmNotifier> notifierProvider) {
        instance.notifier = notifierProvider.get();
    }

    public static <TExtra extends FragmentsContract> void injectInteractor(BaseDialogFragment<TExtra> instance,
                                                                           Provider<ModuleAccess> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }

    public static <TExtra extends FragmentsContract> void injectApp(BaseDialogFragment<TExtra> instance,
                                                                    Provider<AnalyticsTracker> appProvider) {
        instance.tracker = appProvider.get();
    }
}
