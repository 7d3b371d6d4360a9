package se.dravavia.tesapp.view;

import java.util.Date;

/**
 * Loading, progress, empty and content states are separate calls; the presenter picks which to
 * show.
 */
public interface ScheduleView extends BaseView {

    void showStartDate(Date date);

    void showRange(Date start, Date end);

    void showName(String name);

    void showEndDate(Date date);

    void showLoading();

    void showError(String message);

    void close();

    void showSaved();

    void showDeleted();

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showContent();

    void showDefaults();
}
