/*
 * Declares the RFID registration screen's calls to its presenter, answered through an
 * ItemListView; registerRfid takes a tag id and loadRegistration a person id.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ItemListView;

/**
 * What RfidRegistrationFragment asks of its presenter, RfidRegistrationPresenter.
 */
public interface LoginPresenter extends BasePresenter<ItemListView> {
    void registerRfid(String tagId);

    void loadRegistration(String personId);

    void registerPrimaryTag();

    void registerSecondaryTag();
}
