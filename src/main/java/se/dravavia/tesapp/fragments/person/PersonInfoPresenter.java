/*
 * Loads one person record from the Realm repository and feeds it to a MapView. It then turns the
 * view's taps into Navigator calls using that stored record. loadPersonById must run first,
 * because it assigns the inherited item field that every action method below reads. Which bottom
 * actions appear depends on ModuleAccess role checks against the loaded record.
 */
package se.dravavia.tesapp.fragments.person;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Contact;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BasePresenter;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.MapPresenter;
import se.dravavia.tesapp.view.MapView;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list2.ContactItem;
import se.dravavia.tesapp.views.list2.KeyInfoBinder;

public final class PersonInfoPresenter extends BasePresenter<MapView> implements MapPresenter {
    private ModuleAccess moduleAccess;

    public PersonInfoPresenter(RealmRepository realmRepository, Navigator navigator, ModuleAccess moduleAccess) {
        super(navigator, realmRepository);
        this.moduleAccess = moduleAccess;
    }

    @Override
    public void loadPersonById(String personId) {
        // The id must match a stored record, because the result is used right away with no null
        // check.
        item = repository.findLockById(personId);

        bindItem(item);

        view.showSocialSecurityNbr(item.getSsn());
        // City follows the zip code after one space, e.g. zip "12345" and city "Town" give "12345
        // Town"; a null part is printed as "null" by String.format.
        String zipCode = String.format("%s %s", item.getZipCode(), item.getCity());
        view.showAddress(item.getAddress(), zipCode);

        List<ContactItem> items = new ArrayList<>();
        // Each relative becomes one ContactItem in list order, and the whole list goes to the view
        // in a single addPersons call.
        for (Contact contact : item.getRelatives()) {
            ContactItem contactModel = new ContactItem(contact);
            items.add(contactModel);
        }

        view.addPersons(items);

        // The alarm code line is requested only for a non-empty code.
        if(!TextUtils.isEmpty(item.getAlarmCode()))
            view.showAlarmCode(item.getAlarmCode());

        KeyInfoBinder model = new KeyInfoBinder(item);
        view.showLockInfo(model);

        // The two role checks are independent, so the view may get neither, one or both bottom
        // actions.
        if(moduleAccess.hasRoleForWork(Role.RegisterRfid, item))
            view.showRegisterNfcView();

        if(moduleAccess.hasRoleForWork(Role.LockInstall, item))
            view.showLockSettingsView();
    }

    @Override
    public void onPersonClicked(ContactItem person) {
        controller.navigateToCallInfo(person.addressLines, person.firstLine);
    }

    @Override
    public void callPerson() {
        List<String> numbers = new ArrayList<>();
        numbers.add(item.getMobilePhone());
        numbers.add(item.getCallbackNumber());
        // Removes every null and empty entry in one pass, e.g. mobile null and callback "123"
        // leave just ["123"]; with both missing, an empty list is still passed on.
        numbers.removeAll(Arrays.asList(null, ""));

        controller.navigateToCallInfo(numbers, item.getName());
    }

    @Override
    public void showImportantInfo() {
        // Important info and route description use the same navigator call: a title resource, the
        // text from the record, then a second string resource.
        controller.navigateToAlert(R.string.important_info, item.getHealthInformation(), R.string.no_important_info);
    }

    @Override
    public void showRoadDescription() {
        controller.navigateToAlert(R.string.road_description, item.getRouteDescription(), R.string.no_route_desc);
    }

    @Override
    public void showLockSettings() {
        // Lock settings and RFID registration are both keyed by the record's external id.
        controller.navigateToLockSettingsForLock(item.getExternalId());
    }

    @Override
    public void showRegisterNfc() {
        controller.navigateToRegisterRfid(item.getExternalId());
    }

    @Override
    public void openMaps() {
        controller.showMap(item.getAddress(), item.getZipCode(), item.getCity());
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {

    }
}
