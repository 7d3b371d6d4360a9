package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ItemView;

/**
 * Base of the presenters that fetch and play one attachment; the file is deleted when the screen
 * closes.
 */
public interface ItemPresenter<T extends ItemView> extends BasePresenter<T> {

    void deleteAttachmentFile();
}
