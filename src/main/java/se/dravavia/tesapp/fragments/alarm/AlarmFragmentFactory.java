/*
 * Builds AlarmPresenterImpl objects for a Dagger object graph. Each get() pulls one value from
 * each of eight providers and passes them to the presenter constructor in a fixed order. It then
 * runs the members injector on the new object before returning it. Instances come only from the
 * static create method, which wraps the nine given providers. Go by each field's declared type
 * rather than its name: the order of the constructor arguments decides which value lands where.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.telephony.TelephonyManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.WorkListBuilder;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.utils.MainThreadHandler;

/**
 * No instance is cached, so every get() call yields a separate presenter built from fresh provider
 * lookups.
 */
public final class AlarmFragmentFactory implements Factory<AlarmPresenterImpl> {
	/**
	 * Applied after construction, so any field or method injection on the presenter runs once the
	 * constructor has finished.
	 */
	private final MembersInjector<AlarmPresenterImpl> fragmentProvider;
	private final Provider<Navigator> callManagerProvider;
	private final Provider<ModuleAccess> sessionManagerProvider;
	private final Provider<TelephonyManager> telephonyManagerProvider;
	private final Provider<AlarmInteractor> alarmInteractorProvider;
	private final Provider<MainThreadHandler> phoneNumberProvider;
	private final Provider<WorkListBuilder> alarmDomainServiceProvider;
	private final Provider<RealmRepository> alarmStatusRepositoryProvider;
	private final Provider<FeatureSettings> settingsDomainProvider;

	@Override
	public final AlarmPresenterImpl get() {
		// Java evaluates the provider calls left to right in the listed order. Because all eight
		// parameter types differ, a swapped argument would fail to compile rather than misroute a
		// value. injectMembers hands back the same instance it was given, now fully injected.
		return MembersInjectors
				.injectMembers(fragmentProvider, new AlarmPresenterImpl(callManagerProvider.get(), sessionManagerProvider.get(),
						telephonyManagerProvider.get(), alarmInteractorProvider.get(), phoneNumberProvider.get(),
						alarmDomainServiceProvider.get(), alarmStatusRepositoryProvider.get(), settingsDomainProvider.get()));
	}

	private AlarmFragmentFactory(final MembersInjector<AlarmPresenterImpl> fragmentProvider, final Provider<Navigator> callManagerProvider,
								 final Provider<ModuleAccess> sessionManagerProvider, final Provider<TelephonyManager> telephonyManagerProvider,
								 final Provider<AlarmInteractor> alarmInteractorProvider, final Provider<MainThreadHandler> phoneNumberProvider,
								 final Provider<WorkListBuilder> alarmDomainServiceProvider,
								 final Provider<RealmRepository> alarmStatusRepositoryProvider,
								 final Provider<FeatureSettings> settingsDomainProvider) {
		// These asserts only check when Java assertions are enabled, which they are not by
		// default. Otherwise a null provider goes unnoticed until the first get() throws a
		// NullPointerException.
		assert fragmentProvider != null;
		this.fragmentProvider = fragmentProvider;
		assert callManagerProvider != null;
		this.callManagerProvider = callManagerProvider;
		assert sessionManagerProvider != null;
		this.sessionManagerProvider = sessionManagerProvider;
		assert telephonyManagerProvider != null;
		this.telephonyManagerProvider = telephonyManagerProvider;
		assert alarmInteractorProvider != null;
		this.alarmInteractorProvider = alarmInteractorProvider;
		assert phoneNumberProvider != null;
		this.phoneNumberProvider = phoneNumberProvider;
		assert alarmDomainServiceProvider != null;
		this.alarmDomainServiceProvider = alarmDomainServiceProvider;
		assert alarmStatusRepositoryProvider != null;
		this.alarmStatusRepositoryProvider = alarmStatusRepositoryProvider;
		assert settingsDomainProvider != null;
		this.settingsDomainProvider = settingsDomainProvider;
	}

	/**
	 * The constructor is private, so this is the only entry point, and callers see just the
	 * Factory interface.
	 */
	public static Factory<AlarmPresenterImpl> create(final MembersInjector<AlarmPresenterImpl> fragmentProvider,
			final Provider<Navigator> callManagerProvider,
			final Provider<ModuleAccess> sessionManagerProvider,
			final Provider<TelephonyManager> telephonyManagerProvider, final Provider<AlarmInteractor> alarmInteractorProvider,
			final Provider<MainThreadHandler> phoneNumberProvider, final Provider<WorkListBuilder> alarmDomainServiceProvider,
			final Provider<RealmRepository> alarmStatusRepositoryProvider,
			final Provider<FeatureSettings> settingsDomainProvider) {
		return new AlarmFragmentFactory(fragmentProvider, callManagerProvider, sessionManagerProvider,
				telephonyManagerProvider, alarmInteractorProvider, phoneNumberProvider, alarmDomainServiceProvider,
				alarmStatusRepositoryProvider, settingsDomainProvider);
	}
}
