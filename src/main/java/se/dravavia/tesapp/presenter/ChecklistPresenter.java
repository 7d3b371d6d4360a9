package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.view.ChecklistView;

/**
 * What MessageListFragment asks of its presenter, MessageListPresenter.
 */
public interface ChecklistPresenter extends BasePresenter<ChecklistView> {
    void onMessageClicked(Report report);

    void refreshMessages();
}
