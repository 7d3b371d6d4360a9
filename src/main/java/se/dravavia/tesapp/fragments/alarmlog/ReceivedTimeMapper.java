package se.dravavia.tesapp.fragments.alarmlog;

import io.realm.RealmResults;
import rx.functions.Func1;

final class ReceivedTimeMapper implements Func1<Object, Object> {
    private static final ReceivedTimeMapper INSTANCE = new ReceivedTimeMapper();

    private ReceivedTimeMapper() {

    }

    public static Func1<Object, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object schedules) {
        // Converts each query result before it reaches the subscriber; the single stateless
        // instance is shared.
        return ((RealmResults) schedules).isLoaded();
    }
}
