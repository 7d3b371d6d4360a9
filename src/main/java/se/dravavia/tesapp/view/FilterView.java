/*
 * Declares what the timeline presenter can show: the TimelineEvent list, refresh and loading
 * state, password messages from signing, and button state.
 */
package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.views.list2.TimelineEvent;

/**
 * What the presenter shows on its screen, TimelineFragment.
 */
public interface FilterView extends BaseView {
    void dismissSignDialog();

    void showInactivityInvalidPassword();

    void showMissingPassword();

    /**
     * The empty text is given as an int id, not as a String.
     */
    void setEmptyText(int textRes);

    void showVisits(List<TimelineEvent> visits);

    void showCantOpenError();

    void hideRefresh();

    void showRefreshFailed();

    void showRefreshSuccess();

    void enableRefresh();

    void showLoading();

    void hideLoading();

    /**
     * The buttons are set from one int mode rather than through one call per button.
     */
    void updateButtons(int mode);

    void showApprovingVisits();
}
