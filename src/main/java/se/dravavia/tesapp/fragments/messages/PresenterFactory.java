/*
 * Builds MessageDetailPresenter instances for Dagger. Each get() takes a fresh value from the
 * three providers and passes them to the constructor in the order file saver, sync context,
 * message repository. It then runs the members injector over the new object before returning it.
 * Instances come only from the static create method, since the constructor is private.
 */
package se.dravavia.tesapp.fragments.messages;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.domain.SyncContext;

public final class PresenterFactory implements Factory<MessageDetailPresenter> {
    private final MembersInjector<MessageDetailPresenter> presenterProvider;

    private final Provider<FileSaver> personProvider;

    private final Provider<SyncContext> domainProvider;

    private final Provider<MessageRepository> dataProvider;

    private PresenterFactory(MembersInjector<MessageDetailPresenter> presenterProvider, Provider<FileSaver> personProvider, Provider<SyncContext> domainProvider, Provider<MessageRepository> dataProvider) {
        // The asserts only run when assertions are enabled; without them a null argument is stored
        // as is and only surfaces when get() is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert personProvider != null;
        this.personProvider = personProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public MessageDetailPresenter get() {
        return MembersInjectors.injectMembers(presenterProvider, new MessageDetailPresenter(personProvider.get(), domainProvider.get(), dataProvider.get()));
    }

    public static Factory<MessageDetailPresenter> create(MembersInjector<MessageDetailPresenter> presenterProvider, Provider<FileSaver> personProvider, Provider<SyncContext> domainProvider, Provider<MessageRepository> dataProvider) {
        return new PresenterFactory(presenterProvider, personProvider, domainProvider, dataProvider);
    }
}
