/*
 * Loads an attachment by id and gives the view the path of the saved file so it can be played, and
 * deletes that file on request. loadAttachment first looks the attachment up in the local
 * database. If it is not there, it fetches it through the server handler for the session's
 * department, maps it, moves to the main thread and copies it into the session realm. Either way
 * the result goes through the FileSaver. A view must be attached before loadAttachment is called.
 * The last saved file and the running subscription are kept in fields, which deleteAttachmentFile
 * and stop release.
 */
package se.dravavia.tesapp.fragments.base;

import java.io.File;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import se.dravavia.tesapp.data.model.Contact2;
import se.dravavia.tesapp.domain.AttachmentMapper;
import se.dravavia.tesapp.domain.SyncContext;
import se.dravavia.tesapp.fragments.messages.FileSaver;
import se.dravavia.tesapp.presenter.ItemPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ItemView;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetAttachmentAction;
import se.dravavia.tesapp.utils.Preconditions2;

public abstract class AttachmentPresenter<T extends ItemView> implements ItemPresenter<T> {
    private final FileSaver fileLoader;
    protected final SyncContext interactor;
    /**
     * Holds the file from the last successful load, until deleteAttachmentFile clears it.
     */
    File file;
    protected T view;

    @Override
    public final void attachView(BaseView view) {
        // The cast is unchecked; at runtime it only checks the ItemView bound, not T itself.
        this.view = (T) view;
    }

    /**
     * Holds the subscription of the latest loadAttachment call so that stop can cancel it.
     */
    private Subscription subscription;

    public AttachmentPresenter(FileSaver fileLoader, SyncContext syncContext) {
        this.fileLoader = fileLoader;
        interactor = syncContext;
    }

    protected final void loadAttachment(String id_) {
        // Called before anything else, so the view must already be attached; a null view throws
        // here.
        view.showDownloading();
        SyncContext syncContext = interactor;
        Contact2 attachment = syncContext.database.findAttachmentById(Preconditions2.checkNotEmpty(id_, "attachment id"));
        Single<Contact2> local;
        // A null lookup result means the attachment is not stored locally.
        if (attachment != null) {
            local = Single.just(attachment);
        } else {
            // Not stored locally, fetch it from the server and store it
            GetAttachmentAction action = new GetAttachmentAction();
            action.setAttachmentId(id_);
            // observeOn moves the database copy onto the main thread, along with every later step
            // and the subscriber callbacks; the local branch emits at once on the caller's thread.
            local = syncContext.serverHandler.addActionSingle(action, syncContext.sessionStore.getDepartmentGuid())
                    .map(new AttachmentMapper(id_))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(syncContext.database::copyToSessionRealm);
        }
        // Both branches end in saveAttachment, which runs on whatever thread the Single emits on.
        subscription = local.map(fileLoader::saveAttachment)
                .subscribe(new SingleSubscriber<File>() {
                    @Override
                    public final void onSuccess(File file) {
                        // A null File from saveAttachment is shown as an open error, not a
                        // download error.
                        if (file == null) {
                            view.showOpenError();
                        } else {
                            AttachmentPresenter.this.file = file;
                            view.showPlayer(file.getPath());
                        }
                    }

                    @Override
                    public final void onError(Throwable th) {
                        // Any failure in the chain ends up here and is logged at verbose level:
                        // server call, mapping, realm copy or save.
                        timber.log.Timber.v(th, "Failed getting attachment");
                        view.showDownloadError();
                    }
                });
    }

    @Override
    public final void deleteAttachmentFile() {
        // Does nothing when no file is held, so repeated calls have no effect.
        if (file != null) {
            if (!file.delete()) {
                timber.log.Timber.w("Couldn't delete attachment: %s, flagging for delete on exit", file);
                // deleteOnExit removes the file only when the JVM exits normally.
                file.deleteOnExit();
            }
            // Cleared even when deletion failed, so a later call will not try again.
            file = null;
        }
    }

    @Override
    public final void start() {
        // Clears the view reference; attachView must run again before loadAttachment.
        view = null;
    }

    @Override
    public void stop() {
        if (subscription != null) {
            // Cancelling here stops pending callbacks from reaching the view.
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
