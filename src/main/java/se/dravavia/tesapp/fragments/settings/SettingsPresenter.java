/*
 * Presenter for the settings screen, which must be a SearchView. attachView fills in the phone
 * details, the primary address and an optional secondary address. It then adds extra items
 * depending on modules and roles. onOptionSelected toggles the sort-by-subcategory preference, and
 * onItemClicked opens the tag reader or the alarm settings. setAlarmEnabled writes the mute flag
 * on the department whose identifier equals the username.
 */
package se.dravavia.tesapp.fragments.settings;

import android.text.TextUtils;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.incoming.responses.login.Role;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Department;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.presenter.SpinnerPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.SearchView;

public final class SettingsPresenter implements SpinnerPresenter {
    private final ModuleAccess licenseChecker;

    private DevicePreferences settings;
    private SearchView view;
    private final UserSession userManager;
    private final Navigator alarmManager;
    private RealmRepository repository;

    public SettingsPresenter(DevicePreferences settings, Navigator alarmManager, UserSession userManager,
                             ModuleAccess licenseChecker, RealmRepository repository) {
        this.settings = settings;
        this.alarmManager = alarmManager;
        this.userManager = userManager;
        this.licenseChecker = licenseChecker;
        this.repository = repository;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast requires the attached view to be a SearchView; any other BaseView throws
        // ClassCastException here.
        this.view = (SearchView) view;

        // The primary address is shown as given; the secondary one is added only when its address
        // is non-empty.
        String address = settings.getFullAddress();

        String secondaryAddress = null;

        if (!TextUtils.isEmpty(settings.getSecondaryAddress())) {
            // Example: secondary address "host" with port 8080 gives "host:8080"; a null or empty
            // address leaves it null.
            secondaryAddress = String.format("%s:%s", settings.getSecondaryAddress(),
                    settings.getSecondaryPort());
        }

        this.view.showPhoneDetails(settings.getPhoneName(),
                settings.getPhoneNumber(),
                address,
                secondaryAddress);

        // Each item appears only when licensed: ActionReg gives the check item with the current
        // sort state, RegisterRfid gives the tag-reader arrow, and the Alarm flag gives the
        // alarm-settings arrow.
        if (licenseChecker.hasModule(Module.ActionReg)) {
            this.view.addCheckItem(settings.isSortActionsBySubcat());
        }

        if (licenseChecker.hasRole(Role.RegisterRfid)) {
            this.view.addArrowItem(R.string.read_tag);
        }

        if (licenseChecker.hasModuleFlag(Module.Alarm)) {
            this.view.addArrowItem(R.string.alarm_settings);
        }

        this.view.setVersion("v. 5.0.0-NIGHTLY (92a4bea)");
    }

    @Override
    public void onOptionSelected(int resourceId) {

        // For any resource other than the sort option, checked stays false and the view is still
        // told to set that item to false.
        boolean checked = false;

        switch (resourceId) {
            case R.string.sort_list_on_category:
                // Example: a stored true becomes false, which is saved and then shown.
                checked = !settings.isSortActionsBySubcat();
                settings.setSortActionsBySubcat(checked);
                break;
            default:
                break;
        }

        view.updateCheckItem(resourceId, checked);
    }

    @Override
    public void onItemClicked(int resourceId) {
        switch (resourceId) {
            case R.string.read_tag:
                alarmManager.navigateToTagReader();
                break;
            case R.string.alarm_settings:
                // Looks up the department whose identifier equals the logged-in username and
                // passes whether its alarms are muted along with the alarm types.
                view.showAlarms(repository.listAlarmTypes(),
                        ((Department) repository.baseRealm.where(Department.class)
                                .equalTo("identifier", userManager.getUsername()).findFirst()).isAlarmVolumeMuted());
                break;
            default:
                break;
        }
    }

    @Override
    public void setAlarmEnabled(boolean enabled) {
        // The department is matched by the username; enabled is inverted on write, so enabling
        // alarms stores muted as false.
        Department department = (Department) repository.baseRealm.where(Department.class)
                .equalTo("identifier", userManager.getUsername()).findFirst();
        // Update the department inside a write transaction
        repository.baseRealm.beginTransaction();
        department.setAlarmVolumeMuted(!enabled);
        repository.baseRealm.commitTransaction();
    }

    @Override
    public void stop() { }

    @Override
    public void destroy() {

    }

    @Override
    public void start() {
        view = null;
    }
}
