package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.SettingsView;

/**
 * Bound to a SettingsView, whose only data call is showValue with an int.
 */
public interface SearchPresenter extends BasePresenter<SettingsView> {

    void search(String query);

    void clear();

    void close();
}
