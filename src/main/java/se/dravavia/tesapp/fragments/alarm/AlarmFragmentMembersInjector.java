/*
 * Dagger members injector that fills an AlarmFragment's inherited fields from five providers.
 * create builds it with a private constructor. injectMembers then casts the target, rejects null,
 * and hands each provider to a base-class helper: four go to the dialog-fragment helper and the
 * presenter goes to the layout-fragment helper.
 */
package se.dravavia.tesapp.fragments.alarm;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ReportPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

/**
 * Implements the raw MembersInjector type, so injectMembers takes an Object and casts it.
 */
public final class AlarmFragmentMembersInjector implements MembersInjector {
    /**
     * The providers are stored without being resolved; resolving them is left to the helper
     * injectors called in injectMembers.
     */
    private final Provider<UserSession> manager;

    private final Provider<AlarmNotifier> viewFactory;

    private final Provider<ModuleAccess> domainService;

    private final Provider<AnalyticsTracker> application;

    private final Provider<ReportPresenter> presenter;

    @Override
    public final void injectMembers(Object o) {
        AlarmFragment instance = (AlarmFragment) o;
        // The cast runs first, so a target of another type fails with ClassCastException before
        // this check; null passes the cast and is rejected here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The four dialog-fragment fields are injected first and the presenter last.
        BaseDialogFragmentMembersInjector.injectPreferences(instance, manager);
        BaseDialogFragmentMembersInjector.injectNotifier(instance, viewFactory);
        BaseDialogFragmentMembersInjector.injectInteractor(instance, domainService);
        BaseDialogFragmentMembersInjector.injectApp(instance, application);
        LayoutFragmentMembersInjector.injectPresenter(instance, presenter);
    }

    private AlarmFragmentMembersInjector(Provider<UserSession> manager,
                                         Provider<AlarmNotifier> viewFactory,
                                         Provider<ModuleAccess> domainService,
                                         Provider<AnalyticsTracker> application,
                                         Provider<ReportPresenter> presenter) {

        // These asserts run only when the JVM has assertions enabled; otherwise null providers
        // pass through unchecked.
        assert manager != null;
        this.manager = manager;
        assert viewFactory != null;
        this.viewFactory = viewFactory;
        assert domainService != null;
        this.domainService = domainService;
        assert application != null;
        this.application = application;
        assert presenter != null;
        this.presenter = presenter;
    }

    /**
     * This static factory is the only way to build the injector, because the constructor is
     * private.
     */
    public static MembersInjector<AlarmFragment> create(Provider<UserSession> manager,
                                                        Provider<AlarmNotifier> viewFactory,
                                                        Provider<ModuleAccess> domainService,
                                                        Provider<AnalyticsTracker> application,
                                                        Provider<ReportPresenter> presenter) {
        return new AlarmFragmentMembersInjector(manager, viewFactory, domainService, application, presenter);
    }
}
