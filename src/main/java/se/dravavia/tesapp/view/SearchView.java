/*
 * Declares what the settings presenter can show: rows with a check or an arrow, the version text,
 * alarm steps and phone details.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Step;

/**
 * What the presenter shows on its screen, SettingsFragment.
 */
public interface SearchView extends BaseView {
    void addCheckItem(boolean isChecked);

    /**
     * Rows are found here by an int identifier, yet addCheckItem takes only the checked state.
     */
    void updateCheckItem(int identifier, boolean isChecked);

    void addArrowItem(int identifier);

    void setVersion(String version);

    void showAlarms(List<Step> prioritySteps, boolean completed);

    void showPhoneDetails(String name, String phoneNumber, String primaryAddress, String secondaryAddress);
}
