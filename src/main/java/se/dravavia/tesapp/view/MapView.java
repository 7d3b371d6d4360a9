package se.dravavia.tesapp.view;

import java.util.List;

import se.dravavia.tesapp.views.list2.ChecklistItem;
import se.dravavia.tesapp.views.list2.HeaderItem;

/**
 * Coordinates arrive as Strings, latitude first.
 */
public interface MapView extends PagedBaseView {

    void showLoading();

    void showMessage(String message);

    void showLocation(String latitude, String longitude);

    void showItems(List<ChecklistItem> items);

    void showItem(HeaderItem item);

    void hideLoading();

    void showTitle(String title);
}
