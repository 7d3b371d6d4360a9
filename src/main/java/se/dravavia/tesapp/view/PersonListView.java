package se.dravavia.tesapp.view;

import io.realm.RealmResults;
import java.util.List;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.views.list2.FilterItem;

/**
 * What the presenter shows on its screen, PersonListFragment.
 */
public interface PersonListView extends BaseView {
    void enableGroupedVisit();

    void showLoading();

    void hideLoading();

    void hideRefresh();

    void showRefreshFailed();

    void showRefreshSuccess();

    void showFetchDepartmentFailed();

    void hideCriticalWarning();

    void showPersons(RealmResults<Person> persons, List<Person> unsynced);

    void showCriticalWarning();

    void showFilterWidget(List<FilterItem> filterItems);
}
