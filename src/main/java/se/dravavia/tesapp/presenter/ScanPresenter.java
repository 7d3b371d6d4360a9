package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.PersonListView;

/**
 * setCode takes an int resource id.
 */
public interface ScanPresenter extends BasePresenter<PersonListView> {

    void setCode(int resId);

    void setPerson(Person person);

    void startScan();

    void stopScan();
}
