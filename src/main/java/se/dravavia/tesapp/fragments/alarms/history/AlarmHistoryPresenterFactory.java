/*
 * Dagger factory that builds an AlarmHistoryPresenter from the repository provider. Instances come
 * only from create.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import javax.inject.Provider;
import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;

public final class AlarmHistoryPresenterFactory implements Factory<AlarmHistoryPresenter> {
	private final Provider<RealmRepository> dataRepositoryProvider;

	@Override
	public final AlarmHistoryPresenter get() { return new AlarmHistoryPresenter(dataRepositoryProvider.get()); }

	private AlarmHistoryPresenterFactory(final Provider<RealmRepository> dataRepositoryProvider) {
		assert dataRepositoryProvider != null;
		this.dataRepositoryProvider = dataRepositoryProvider;
	}

	public static Factory<AlarmHistoryPresenter> create(final Provider<RealmRepository> dataRepositoryProvider) {
		return new AlarmHistoryPresenterFactory(dataRepositoryProvider);
	}
}
