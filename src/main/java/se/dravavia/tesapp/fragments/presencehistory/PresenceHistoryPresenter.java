/*
 * Presenter for presence history that queries the session Realm and pushes the result to the view
 * once, when the view is attached.
 */
package se.dravavia.tesapp.fragments.presencehistory;

import io.realm.Sort;

import se.dravavia.tesapp.presenter.SimplePresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.SimpleView;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.ScheduleItem;

public final class PresenceHistoryPresenter implements SimplePresenter {
    private SimpleView view;
    private RealmRepository dataSource;

    /**
     * The cast throws ClassCastException if the attached view does not implement SimpleView.
     */
    @Override
    public void attachView(BaseView baseView) {
        this.view = ((SimpleView) baseView);

        // Selects items whose PresenceState equals 1, newest PresenceTime first. destroy and
        // stop do nothing, so the result is never re-sent.
        view.showPresenceHistory(dataSource.sessionRealm.where(ScheduleItem.class)
                .equalTo("PresenceState", 1)
                .findAllSorted("PresenceTime", Sort.DESCENDING));
    }

    public PresenceHistoryPresenter(RealmRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void start() {
        // Drops the view reference; nothing here sets it again except a later attachView.
        view = null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void stop() {

    }
}
