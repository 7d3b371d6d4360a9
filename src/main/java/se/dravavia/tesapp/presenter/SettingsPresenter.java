/*
 * Declares the timeline screen's calls to its presenter, answered through a FilterView; unlike the
 * other presenters here, several calls return a boolean or an int.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.FilterView;
import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * What TimelineFragment asks of its presenter, TimelinePresenter.
 */
public interface SettingsPresenter extends BasePresenter<FilterView> {
    boolean onItemClicked(TimelineEvent item);

    boolean toggleVisit(String id);

    void cancelApproval();

    void advanceApproval();

    boolean isVisitApproved(String id);

    void onApproveToggle(boolean approve);

    /**
     * The mode is an int, the same type FilterView.updateButtons takes.
     */
    int getApprovalMode();

    void refresh();

    void submitApproval(String s);
}
