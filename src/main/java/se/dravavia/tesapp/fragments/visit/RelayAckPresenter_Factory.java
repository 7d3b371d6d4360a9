/*
 * Creates a RelayAckPresenter on each get() from providers for a FileSaver, a PersonRelayLoader
 * and a SyncContext, then runs the MembersInjector over it before returning it. It is built only
 * through create(). The asserts reject null arguments only when assertions are enabled.
 */
package se.dravavia.tesapp.fragments.visit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import se.dravavia.tesapp.domain.PersonRelayLoader;
import se.dravavia.tesapp.fragments.messages.FileSaver;

public final class RelayAckPresenter_Factory implements Factory
{
	private final MembersInjector<RelayAckPresenter> membersInjector;
	private final Provider<FileSaver> viewProvider;
	private final Provider<PersonRelayLoader> relayServiceProvider;
	private final Provider<se.dravavia.tesapp.domain.SyncContext> domainProvider;

	@Override
	public final Object get()
	{
		// Constructor arguments are resolved first and field injection follows, so injected
		// members are not yet set while the constructor runs.
		return (RelayAckPresenter) MembersInjectors.injectMembers(membersInjector, new RelayAckPresenter(viewProvider.get(), relayServiceProvider.get(), domainProvider.get()));
	}

	/**
	 * Parameter order matches the fields: attachmentLoader fills viewProvider, relayService fills
	 * relayServiceProvider and viewSwitcher fills domainProvider.
	 */
	private RelayAckPresenter_Factory(MembersInjector<RelayAckPresenter> membersInjector,
									  Provider<FileSaver> attachmentLoader,
									  Provider<PersonRelayLoader> relayService,
									  Provider<se.dravavia.tesapp.domain.SyncContext> viewSwitcher)
	{
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert attachmentLoader != null;
		viewProvider = attachmentLoader;
		assert relayService != null;
		relayServiceProvider = relayService;
		assert viewSwitcher != null;
		domainProvider = viewSwitcher;
	}

	public static Factory<RelayAckPresenter> create(MembersInjector<RelayAckPresenter> membersInjector,
														Provider<FileSaver> fileSaver,
														Provider<PersonRelayLoader> personRelayLoader,
														Provider<se.dravavia.tesapp.domain.SyncContext> syncContext)
	{
		return new RelayAckPresenter_Factory(membersInjector, fileSaver, personRelayLoader, syncContext);
	}
}
