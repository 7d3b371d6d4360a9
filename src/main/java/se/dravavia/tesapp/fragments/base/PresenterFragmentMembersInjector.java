/*
 * Dagger members injector for PresenterFragment. It sets the four base fields (session, notifier,
 * interactor and analytics tracker) and the presenter, each from its own provider with one get()
 * call per field. The static injectPresenter sets only the presenter and has no null check, so a
 * null instance throws at the field write.
 */
package se.dravavia.tesapp.fragments.base;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.BasePresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class PresenterFragmentMembersInjector<T extends BasePresenter<V>, V extends BaseView>
        implements MembersInjector<PresenterFragment<T, V>> {
    private Provider<UserSession> preferencesProvider;

    private Provider<AlarmNotifier> notifierProvider;

    private Provider<ModuleAccess> interactorProvider;

    private Provider<AnalyticsTracker> appProvider;

    /**
     * Typed by T, so the injected presenter matches the fragment's presenter field.
     */
    private Provider<T> presenterProvider;

    public PresenterFragmentMembersInjector(
            Provider<UserSession> preferencesProvider,
            Provider<AlarmNotifier> notifierProvider,
            Provider<ModuleAccess> interactorProvider,
            Provider<AnalyticsTracker> appProvider,
            Provider<T> presenterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.notifierProvider = notifierProvider;
        this.interactorProvider = interactorProvider;
        this.appProvider = appProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(PresenterFragment<T, V> instance) {
        if (instance == null) {
            // Thrown before any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = preferencesProvider.get();
        instance.notifier = notifierProvider.get();
        instance.interactor = interactorProvider.get();
        instance.tracker = appProvider.get();
        // presenter must be set before setup attaches the fragment to it.
        instance.presenter = presenterProvider.get();
    }

    public static <T extends BasePresenter<V>, V extends BaseView> void injectPresenter(
            PresenterFragment<T, V> instance, Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
