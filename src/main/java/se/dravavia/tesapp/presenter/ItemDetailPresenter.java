package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ItemDetailView;

/**
 * What MessageDialogFragment asks of its presenter, MessageDetailPresenter.
 */
public interface ItemDetailPresenter extends ItemPresenter<ItemDetailView> {
    void openAttachment();

    void loadMessage(String id);
}
