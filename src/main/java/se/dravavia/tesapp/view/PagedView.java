package se.dravavia.tesapp.view;

import io.realm.RealmResults;
import java.util.List;
import se.dravavia.tesapp.data.model.Person;

/**
 * What the presenter shows on its screen, PersonSelectionFragment.
 */
public interface PagedView extends BaseView {
    void showPersons(RealmResults<Person> realmResults, List<Person> selectedPersons, List<Person> allwList);
}
