/*
 * An Rx action that takes an emitted list. A non-empty list is written to the session Realm
 * through an AlarmLogTransaction, and then the view shows its items. A null or empty list shows
 * the empty state and writes nothing.
 */
package se.dravavia.tesapp.mapping;

import java.util.List;

import se.dravavia.tesapp.sync.view.SyncViewCallbacks;

public final class ServiceListLoader implements rx.functions.Action1 {
    private final ServerRequestManager component;
    private final SyncViewCallbacks view;

    @Override
    public final void call(Object obj) {
        ServerRequestManager dataRepository = this.component;
        SyncViewCallbacks view = this.view;
        List list = (List)obj;
        if ((list != null) && (list.size() > 0)) {
            // The write runs before showItems is called.
            dataRepository.dataHolder.realm.withSessionRealm(new AlarmLogTransaction(list));
            view.showItems();
        } else {
            view.showEmpty();
        }
    }

    public ServiceListLoader(ServerRequestManager component, SyncViewCallbacks view) {
        this.component = component;
        this.view = view;
    }
}
