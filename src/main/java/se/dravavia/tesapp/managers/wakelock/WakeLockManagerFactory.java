/*
 * Dagger factory for WakeLockManager: each get() call reads the context and PowerManager providers
 * and builds a new manager, with no caching.
 */
package se.dravavia.tesapp.managers.wakelock;

import android.content.Context;
import android.os.PowerManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WakeLockManagerFactory implements Factory<WakeLockManager> {

	private final Provider<Context> context;
	private final Provider<PowerManager> powerManager;

	/**
	 * Call this on a thread with a Looper, since the manager's constructor creates a Handler
	 * there.
	 */
	@Override public WakeLockManager get() {

		return new WakeLockManager(context.get(), powerManager.get());
	}

	private WakeLockManagerFactory(Provider<Context> context, Provider<PowerManager> powerManager) {

		// These null checks run only when assertions are enabled.
		assert context != null;
		this.context = context;
		assert powerManager != null;
		this.powerManager = powerManager;
	}

	public static Factory<WakeLockManager> create(Provider<Context> context, Provider<PowerManager> powerManager) {

		return new WakeLockManagerFactory(context, powerManager);
	}
}
