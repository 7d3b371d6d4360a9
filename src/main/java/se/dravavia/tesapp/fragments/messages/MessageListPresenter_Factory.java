/*
 * Supplies MessageListPresenter instances for injection from three providers, building a new
 * presenter on every get call with no caching.
 */
package se.dravavia.tesapp.fragments.messages;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<RealmRepository> dataProvider;
  /**
   * Provides the Navigator that the presenter stores as readStatusManager.
   */
  private final Provider<Navigator> managerProvider;
  private final Provider<MessageRepository> domainProvider;

  private MessageListPresenter_Factory(Provider<RealmRepository> dataProvider, Provider<Navigator> managerProvider, Provider<MessageRepository> domainProvider) {  
    // These asserts only run with Java assertions enabled; otherwise a null provider is kept as
    // is.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  @Override
  public MessageListPresenter get() {  
    // Constructor order is RealmRepository, Navigator, MessageRepository; each provider is read
    // afresh on every call.
    return new MessageListPresenter(dataProvider.get(), managerProvider.get(), domainProvider.get());
  }

  public static Factory<MessageListPresenter> create(Provider<RealmRepository> dataProvider, Provider<Navigator> managerProvider, Provider<MessageRepository> domainProvider) {  
    return new MessageListPresenter_Factory(dataProvider, managerProvider, domainProvider);
  }
}
