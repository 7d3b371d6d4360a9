package se.dravavia.tesapp.view;

/**
 * What the presenter shows on its screen, RfidRegistrationFragment.
 */
public interface ItemListView extends BaseView {
    void showRegistrationStatus(String rfidRegistered, String rfid, String rfidSecond, String personName);

    void showRegisterSecondary();

    void showRfidSent();

    void showAlreadyRegistered(String tagId);

    void showRegisterTag();

    void showRegistrationDone();
}
