/*
 * Declares the person information screen's calls to its presenter, which fills a MapView;
 * loadPersonById takes a String id and onPersonClicked takes a ContactItem, the type
 * MapView.addPersons shows.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.MapView;
import se.dravavia.tesapp.views.list2.ContactItem;

/**
 * What PersonInfoFragment asks of its presenter, PersonInfoPresenter.
 */
public interface MapPresenter extends PagedPresenter<MapView> {
    void loadPersonById(String personId);

    void callPerson();

    void showImportantInfo();

    void showRoadDescription();

    void showLockSettings();

    void showRegisterNfc();

    void openMaps();

    void onPersonClicked(ContactItem person);
}
