package se.dravavia.tesapp.presenter;

import java.util.Date;

import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.view.AssistanceView;

/**
 * TimeWindows are added, updated, set or removed; save persists them.
 */
public interface ActivityPresenter extends PagedPresenter<AssistanceView> {

    void setFilter(String filter);

    void setOption(String title, boolean checked);

    void setWindow(TimeWindow window);

    /**
     * The two trailing dates are passed positionally; swapping them changes the window.
     */
    void updateWindow(TimeWindow window, String description, String note, Date date, Date date1);

    void removeWindow(TimeWindow window);

    void refresh();

    void save();

    void add();

    void close();
}
