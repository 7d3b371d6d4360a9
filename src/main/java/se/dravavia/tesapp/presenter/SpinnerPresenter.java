package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.SearchView;

/**
 * What SettingsFragment asks of its presenter, SettingsPresenter.
 */
public interface SpinnerPresenter extends BasePresenter<SearchView> {
    void onOptionSelected(int resourceId);

    void onItemClicked(int resourceId);

    void setAlarmEnabled(boolean enabled);
}
