package se.dravavia.tesapp.view;

import java.util.List;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.views.list2.ActionListItem;

/**
 * What the presenter shows on its screen, ServiceListFragment.
 */
public interface SummaryView extends BaseView {
    void showServices(List<ActionListItem> services, List<Assignment> assignments);

    void showNoServices();

    void showNoActionsSelected();
}
