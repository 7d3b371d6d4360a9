package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.LssStartView;

/**
 * A person can be set by id or by object.
 */
public interface ProfilePresenter extends BasePresenter<LssStartView> {

    void setPersonId(String id);

    void setPerson(Person person);

    void save();

    void cancel();

    void next();

    void previous();
}
