package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Report;

/**
 * What the presenter shows on its screen, MessageListFragment.
 */
public interface ChecklistView extends BaseView {
    void showMessages(List<Report> values);

    void hideRefreshing();

    void showRefreshSuccess();

    void showRefreshError();
}
