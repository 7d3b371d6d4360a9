/*
 * Declares what the person information presenter can show: contacts as ContactItem values, address
 * and codes as Strings, lock details through a KeyInfoBinder, and the views for NFC registration
 * and lock settings.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.views.list2.ContactItem;
import se.dravavia.tesapp.views.list2.KeyInfoBinder;

/**
 * What PersonInfoPresenter shows on its screen, PersonInfoFragment.
 */
public interface MapView extends PagedBaseView {
    void addPersons(List<ContactItem> persons);

    /**
     * The address and the zip code come as two separate Strings.
     */
    void showAddress(String address, String zipCode);

    void showAlarmCode(String code);

    void showSocialSecurityNbr(String nbr);

    void showLockInfo(KeyInfoBinder model);

    void showRegisterNfcView();

    void showLockSettingsView();
}
