/*
 * Dagger factory that builds a new ColleaguesPresenter on every get call. It takes one value from
 * each of five providers and passes them in the constructor's order: server request manager, user
 * session, navigator, Realm repository and main thread handler. The private constructor only
 * stores the providers, so nothing is created until get runs. Instances of the factory come from
 * the static create method.
 */
package se.dravavia.tesapp.fragments.colleagues;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class ColleaguesPresenter_Factory implements Factory<ColleaguesPresenter> {
  private final Provider<ServerRequestManager> serviceProvider;
  private final Provider<UserSession> sessionManagerProvider;
  private final Provider<Navigator> messageManagerProvider;
  private final Provider<RealmRepository> realmProvider;
  private final Provider<MainThreadHandler> mainThreadHandlerProvider;

  private ColleaguesPresenter_Factory(
      Provider<ServerRequestManager> serviceProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<Navigator> messageManagerProvider,
      Provider<RealmRepository> realmProvider,
      Provider<MainThreadHandler> mainThreadHandlerProvider) {  
    // As in the injector, these asserts apply only with assertions enabled; otherwise a null
    // provider first fails when get calls it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert messageManagerProvider != null;
    this.messageManagerProvider = messageManagerProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert mainThreadHandlerProvider != null;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  @Override
  public final ColleaguesPresenter get() {  
    // The MainThreadHandler fills the constructor's handler parameter, and the presenter stores it
    // as the Handler it uses to post callback results.
    return new ColleaguesPresenter(
        serviceProvider.get(), sessionManagerProvider.get(), messageManagerProvider.get(), realmProvider.get(), mainThreadHandlerProvider.get());
  }

  public static Factory<ColleaguesPresenter> create(
      Provider<ServerRequestManager> serviceProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<Navigator> messageManagerProvider,
      Provider<RealmRepository> realmProvider,
      Provider<MainThreadHandler> mainThreadHandlerProvider) {  
    return new ColleaguesPresenter_Factory(
        serviceProvider, sessionManagerProvider, messageManagerProvider, realmProvider, mainThreadHandlerProvider);
  }
}
