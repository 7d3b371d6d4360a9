package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.views.list2.ActionListItem;

/**
 * Items and assignments are passed together in one call.
 */
public interface SummaryView extends BaseView {

    void showItems(List<ActionListItem> items, List<Assignment> assignments);

    void showLoading();

    void hideLoading();
}
