/*
 * Dagger factory that builds a NotificationHelper from three injected providers: create() wraps
 * the providers, and each get() call asks every provider for its current value and builds a fresh
 * helper, so nothing is cached here.
 */
package se.dravavia.tesapp.managers;

import android.app.NotificationManager;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;

public final class NotificationHelperFactory implements Factory<NotificationHelper> {

	private final Provider<Context> context;
	private final Provider<RealmRepository> dataRepository;
	private final Provider<NotificationManager> notificationManager;

	@Override public NotificationHelper get() {

		return new NotificationHelper(context.get(), dataRepository.get(), notificationManager.get());
	}

	private NotificationHelperFactory(Provider<Context> context, Provider<RealmRepository> dataRepository, Provider<NotificationManager> notificationManager) {

		// These asserts run only when assertions are enabled; otherwise a null provider surfaces
		// later as a NullPointerException in get().
		assert context != null;
		this.context = context;
		assert dataRepository != null;
		this.dataRepository = dataRepository;
		assert notificationManager != null;
		this.notificationManager = notificationManager;
	}

	public static Factory<NotificationHelper> create(Provider<Context> context, Provider<RealmRepository> dataRepository, Provider<NotificationManager> notificationManager) {

		return new NotificationHelperFactory(context, dataRepository, notificationManager);
	}
}
