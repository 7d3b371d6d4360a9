package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Alarm;

/**
 * showCounts takes handled first, then total.
 */
public interface ConfigView extends BaseView {

    void showAlarms(List<Alarm> alarms);

    void showUser(String employeeId);

    void showServer(String serverUrl);

    void showCounts(int handled, int total);

    void showLoading();

    void hideLoading();

    void showTitle(String tralala);

    void showItems(List<Object> items);

    void showMessage(String message);

    void showError();

    void showEmpty();

    void showSaving();

    void showSaved();

    void close();
}
