package se.dravavia.tesapp.tesrest.actionhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.dravavia.tesapp.AppRun;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.action.ActionRecord;
import se.dravavia.tesapp.data.action.RealmActionPersister;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.tesrest.actionhandler.actions.StartWorkAction;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StartWorkSentData;

/** The resend rule of the action queue over the app's Realm persister: failed actions come back. */
@RunWith(RobolectricTestRunner.class)
public class ActionQueueTest {
    private final RealmFactory realms = TESApp.getAppComponent().getRealmFactory();
    private final RealmActionPersister persister = new RealmActionPersister(realms, "U200");
    private final ActionQueue queue = new ActionQueue(persister);
    private final List<String> sent = new ArrayList<>();
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        queue.asObservable().subscribe(action -> sent.add(action.getId()));
    }

    @After
    public void tearDown() {
        realms.withActionDataRealm(realm -> realm.delete(ActionRecord.class));
        run.close();
    }

    @Test
    public void restoreFailedResendsTheFailedActionsOnly() {
        StartWorkAction first = work();
        StartWorkAction second = work();
        queue.add(first);
        queue.add(second);
        queue.failed(first);

        queue.restoreFailed();
        assertEquals(Arrays.asList(first.getId(), second.getId(), first.getId()), sent);
        queue.restoreFailed();
        assertEquals(3, sent.size());
        queue.finished(first);
        queue.finished(second);
        assertTrue(persister.getPersistedActions().isEmpty());
    }

    private static StartWorkAction work() {
        StartWorkAction action = new StartWorkAction();
        action.setStartWorkSentData(new StartWorkSentData("U200", "D1", new Date()));
        return action;
    }
}
