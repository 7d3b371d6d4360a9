/*
 * Query helper returning session-realm ScheduleItem rows whose PresenceState column is 0, newest
 * PresenceTime first.
 */
package se.dravavia.tesapp.domain;

import io.realm.RealmResults;
import io.realm.Sort;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.ScheduleItem;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;

public final class PresenceQuery {
    public final RealmRepository repository;
    public final ActionSender scheduler;
    private final UserSession syncManager;

    public PresenceQuery(RealmRepository repository, ActionSender scheduler, UserSession syncManager) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.syncManager = syncManager;
    }

    public RealmResults<ScheduleItem> getPresenceStates() {
        // The names are ScheduleItem's Realm column names, not its Java fields: PresenceState is
        // durationMinutes and PresenceTime is deadline. The result is live and updates as the
        // realm changes.
        return repository.sessionRealm.where(ScheduleItem.class)
                .equalTo("PresenceState", Integer.valueOf(0)).findAllSorted("PresenceTime", Sort.DESCENDING);
    }
}
