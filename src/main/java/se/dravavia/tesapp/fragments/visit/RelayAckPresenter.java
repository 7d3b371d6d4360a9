/*
 * Loads one relay by person id and downloads its attachment through the inherited loadAttachment.
 * On acknowledgement it queues a RelayAckAction for the server and deletes the stored relay and
 * its attachment from Realm. loadRelay must run before acknowledge, which reads the personId it
 * stores. The subscription from loadRelay is cancelled in stop.
 */
package se.dravavia.tesapp.fragments.visit;

import java.util.Date;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Contact2;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.domain.PersonRelayLoader;
import se.dravavia.tesapp.domain.SyncContext;
import se.dravavia.tesapp.fragments.base.AttachmentPresenter;
import se.dravavia.tesapp.fragments.messages.FileSaver;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionOne;
import se.dravavia.tesapp.presenter.ChildLoginPresenter;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RelayAckAction;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.view.ChildView;

public final class RelayAckPresenter extends AttachmentPresenter<ChildView> implements ChildLoginPresenter
{
	private String personId;

	private PersonRelayLoader relayService;
	private rx.Subscription subscription2;

	public RelayAckPresenter(final FileSaver fileSaver,
							 final PersonRelayLoader personRelayLoader,
							 final SyncContext syncContext)
	{
		super(fileSaver, syncContext);

		relayService = personRelayLoader;
	}

	@Override
	public final void destroy()
	{
	}

	@Override
	public final void loadRelay(final String id)
	{
		personId = id;

		// On success it loads the attachment named by the person's attachment id; on error it logs
		// a warning and tells the view the download failed.
		subscription2 = relayService.getPersonById(personId).subscribe(person -> loadAttachment(String.valueOf(person.getAttachmentId())), error -> {
			timber.log.Timber.w(error, "Could not load relay %s", id);
			view.showDownloadError();
		});
	}

	@Override
	public final void acknowledge()
	{
		PersonRelayLoader loader = relayService;
		String id = personId;
		// A relay must exist for this id, otherwise getId() throws.
		Device relay = loader.repository.findPersonById(id);
		ActionSender sender = loader.scheduler;
		long relayId = relay.getId();
		// The action carries the relay id and the current time. Send errors go to
		// ActionErrorLogger, and NoOpActionOne takes the success value.
		RelayAckAction action = new RelayAckAction();
		action.setSentData(relayId, new Date());
		sender.serverHandler.addAction(action, sender.manager.getDepartmentGuid()).subscribe(NoOpActionOne.getInstance(), error -> {
			ActionErrorLogger.reportActionError(action, error);
		});

		// remove the acknowledged relay and its stored attachment locally
		RealmRepository repository = loader.repository;
		Device storedRelay = repository.findPersonById(id);
		Contact2 attachment = repository.findAttachmentById(String.valueOf(storedRelay.getAttachmentId()));
		// Both deletions run in one transaction, so the relay and its attachment are removed
		// together; a missing attachment is simply skipped.
		repository.sessionRealm.beginTransaction();
		if (attachment != null)
		{
			attachment.deleteFromRealm();
		}
		storedRelay.deleteFromRealm();
		repository.sessionRealm.commitTransaction();

		((ChildView) view).onAcknowledged();
		((ChildView) view).closeDialog();
	}

	@Override
	public final void stop()
	{
		super.stop();
		// stop may run before loadRelay has ever subscribed.
		if (subscription2 != null)
		{
			subscription2.unsubscribe();
		}
	}
}
