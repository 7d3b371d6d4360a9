package se.dravavia.tesapp.view;

import io.realm.RealmResults;
import java.util.List;
import se.dravavia.tesapp.data.model.Person;

/**
 * What the presenter shows on its screen, LssStartFragment.
 */
public interface LssStartView extends BaseView {
    void showLoading();

    void showContent();

    void showShifts(RealmResults<Person> shifts, List<Person> filteredShifts);

    void showDepartmentError();

    void showNoPersonFound();

    void setOngoingVisible(boolean visible);

    void showCannotStart();

    void showRfidNotMatch();

    void hideRefresh();

    void showRefreshSuccess();

    void showRefreshFailed();
}
