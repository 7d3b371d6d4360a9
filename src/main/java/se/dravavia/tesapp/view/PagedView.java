package se.dravavia.tesapp.view;

import io.realm.RealmResults;

import java.util.List;

import se.dravavia.tesapp.data.model.Person;

/**
 * Receives a filtered collection, the persons and the users as three arguments.
 */
public interface PagedView extends BaseView {

    void showPersons(RealmResults<Person> filteredPersons, List<Person> persons, List<Person> users);
}
