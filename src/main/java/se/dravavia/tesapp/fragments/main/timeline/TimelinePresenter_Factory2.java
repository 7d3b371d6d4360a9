/*
 * Builds a TimelineDependencies on each get() call from three javax.inject Providers (a
 * repository, an Android Context and a user session), asked in that order. Instances come only
 * from create(), since the constructor is private. The asserts reject null providers only when
 * Java assertions are enabled.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import android.content.Context;

import javax.inject.Provider;

public final class TimelinePresenter_Factory2 implements dagger.internal.Factory
{
	private final Provider<se.dravavia.tesapp.data.RealmRepository> dataProvider;
	private final Provider<Context> contextProvider;
	private final Provider<se.dravavia.tesapp.managers.settings.UserSession> managerProvider;

	@Override
	public final Object get()
	{
		// No caching: every call yields a new object and asks each provider again.
		return new TimelineDependencies(dataProvider.get(), contextProvider.get(), managerProvider.get());
	}

	private TimelinePresenter_Factory2(Provider<se.dravavia.tesapp.data.RealmRepository> dataProvider,
									   Provider<Context> contextProvider,
									   Provider<se.dravavia.tesapp.managers.settings.UserSession> managerProvider)
	{
		assert dataProvider != null;
		this.dataProvider = dataProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert managerProvider != null;
		this.managerProvider = managerProvider;
	}

	public static dagger.internal.Factory<TimelineDependencies> create(Provider<se.dravavia.tesapp.data.RealmRepository> dataProvider,
									 Provider<Context> contextProvider,
									 Provider<se.dravavia.tesapp.managers.settings.UserSession> managerProvider)
	{
		return new TimelinePresenter_Factory2(dataProvider, contextProvider, managerProvider);
	}
}
