/*
 * A Dagger factory that builds a new UserSession from the provided Context on each get call and
 * runs the members injector on it before returning it.
 */
package se.dravavia.tesapp.managers.settings;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserSessionFactory implements Factory {
  private final MembersInjector<UserSession> lazyInstance;
  private final Provider<Context> contextProvider;

  @Override
  public final Object get() {
    return (UserSession) MembersInjectors.injectMembers(
        lazyInstance, new UserSession(contextProvider.get()));
  }

  private UserSessionFactory(
      MembersInjector<UserSession> lazyInstance, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled, so otherwise null arguments are stored
    // without a check.
    assert lazyInstance != null;
    this.lazyInstance = lazyInstance;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<UserSession> create(
      MembersInjector<UserSession> lazyInstance, Provider<Context> contextProvider) {
    return new UserSessionFactory(lazyInstance, contextProvider);
  }
}
