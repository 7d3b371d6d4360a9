package se.dravavia.tesapp.fragments.alarmlog;

import io.realm.RealmResults;
import rx.functions.Func1;

final class ReceivedTimeMapper implements Func1<Object, Boolean> {
    private static final ReceivedTimeMapper INSTANCE = new ReceivedTimeMapper();

    private ReceivedTimeMapper() {

    }

    public static Func1<Object, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(final Object schedules) {
        // Passes only loaded query results on to the subscriber; the single stateless instance is
        // shared.
        return ((RealmResults) schedules).isLoaded();
    }
}
