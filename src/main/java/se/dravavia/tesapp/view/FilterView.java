package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * Count and limit are set separately from the event list.
 */
public interface FilterView extends BaseView {

    void showEvents(List<TimelineEvent> events);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void setCount(int count);

    void setLimit(int limit);

    void showError();

    void showSaved();

    void showDeleted();

    void showProgress();

    void hideProgress();

    void showContent();

    void clearFilters();

    void applyFilters();
}
