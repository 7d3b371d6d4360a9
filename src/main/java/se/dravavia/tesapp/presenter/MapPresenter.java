package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.MapView;
import se.dravavia.tesapp.views.list2.ChecklistItem;

/**
 * Selection works on ChecklistItem while the view also shows HeaderItem entries.
 */
public interface MapPresenter extends PagedPresenter<MapView> {

    void setQuery(String query);

    void select(ChecklistItem item);

    void refresh();

    void zoomIn();

    void zoomOut();

    void center();

    void locate();

    void clear();
}
