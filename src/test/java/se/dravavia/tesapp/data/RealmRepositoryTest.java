package se.dravavia.tesapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Subscription;
import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.dtos.LockDto;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.DateRange;
import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Patient;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.model.TimeSlot;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.utils.MainThreadHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmRepositoryTest {
    private static final long HOUR = 3600 * 1000L;

    private RealmFactory factory;
    private RealmRepository repository;

    @Before
    public void openSession() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        factory = new RealmFactory(context);
        repository = new RealmRepository(factory, new MainThreadHandler());
        repository.openRealm("anna", "P-1");
    }

    @After
    public void deleteData() {
        repository.closeSession();
        repository.baseRealm.close();
        factory.deleteSessionRealms();
    }

    @Test
    public void aSavedVisitIsFoundByIdAndByItsPersonWhileStarted() {
        Visit visit = new Visit("v-1");
        visit.setPersons(list(person("p-1", "Anna")));
        visit = save(visit);

        assertEquals("v-1", repository.findOrCreateVisit("v-1").getId());
        assertNull(repository.findActiveVisitForPerson("p-1"));

        repository.startVisit(visit, new Date(), AuthMode.RFID);
        assertEquals("v-1", repository.findActiveVisitForPerson("p-1").getId());

        repository.markVisitDone(visit);
        assertNull(repository.findActiveVisitForPerson("p-1"));
    }

    @Test
    public void savingByPrimaryKeyUpdatesAndRemovingATaskDeletesIt() {
        save(person("p-1", "Anna"));
        save(person("p-1", "Anna B"));
        assertEquals("Anna B", repository.findLockById("p-1").getName());
        assertEquals(1, repository.sessionRealm.where(Person.class).count());

        Visit visit = new Visit("v-1");
        visit.setActions(list(new Assignment()));
        visit = save(visit);
        repository.removeTaskAsync(visit, visit.getActions().get(0));
        assertEquals(0, visit.getActions().size());
        assertEquals(0, repository.sessionRealm.where(Assignment.class).count());
    }

    @Test
    public void sessionsAreEmittedAgainAfterACommit() {
        List<Integer> sizes = new ArrayList<>();
        Subscription subscription = repository.observeSessions().subscribe(sessions -> sizes.add(sessions.size()));

        DateRange session = new DateRange();
        session.setStartDate(new Date());
        repository.sessionRealm.executeTransaction(realm -> realm.copyToRealm(session));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(0, 1), sizes);
        subscription.unsubscribe();
    }

    @Test
    public void personsAreFoundByRfidInAnyCaseAndByTheBatteryOfTheirLocks() {
        Lock lock = new Lock();
        lock.setDeviceAddress("00A0B1");
        lock.setBatteryStatus(LockDto.BatteryStatus.Low);
        Person anna = person("p-1", "Anna");
        anna.setRfidSecond("ABC000225");
        anna.setLocks(list(lock));
        Person bo = person("p-2", "Bo");
        bo.setRfid("xyz");
        Tenant site = new Tenant();
        site.setCode("site-1");
        site.setUsers(list(anna, bo));
        save(site);

        assertTrue(repository.selectSite("site-1"));
        assertEquals("p-1", repository.findPersonByRfid("abc").getExternalId());
        assertEquals("p-2", repository.findPersonByRfid("XYZ").getExternalId());
        assertNull(repository.findPersonByRfid("ab"));
        assertEquals(Collections.singletonList("Anna"), names(repository.queryLocksSortedByName()));
    }

    @Test
    public void alarmsAreFilteredByStatusAndSortedByPriorityThenNewestFirst() {
        save(alarm("a1", AlarmStatus.Assigned, 2, new Date(HOUR)));
        save(alarm("a2", AlarmStatus.Monitored, 1, new Date(HOUR)));
        save(alarm("a3", AlarmStatus.Assigned, 2, new Date(5 * HOUR)));
        save(alarm("a4", AlarmStatus.Completed, 0, new Date(9 * HOUR)));

        List<String> ids = new ArrayList<>();
        for (Alarm alarm : repository.queryAlarmsByStatus(AlarmStatus.Monitored, AlarmStatus.Assigned)) {
            ids.add(alarm.getAlarmId());
        }
        assertEquals(Arrays.asList("a2", "a3", "a1"), ids);
    }

    @Test
    public void plannedVisitsAreSortedByStartAndLeaveOnceTheirVisitStarts() {
        save(record("r-late", 10 * HOUR));
        save(record("r-early", 8 * HOUR));
        save(record("r-started", 9 * HOUR));
        Visit started = new Visit("r-started");
        started.setStartTime(new Date());
        save(started);

        List<String> ids = new ArrayList<>();
        for (VisitRecord record : repository.sortVisitsByStart(repository.sessionRealm.where(VisitRecord.class))) {
            ids.add(record.getVisitGuid());
        }
        assertEquals(Arrays.asList("r-early", "r-late"), ids);
    }

    @Test
    public void approvingAPlannedVisitCreatesItApproved() {
        VisitRecord record = record("r-1", 8 * HOUR);
        record.setPerson(person("p-1", "Anna"));
        save(record);

        repository.markVisitsApproved(Collections.singletonList("r-1"));

        assertEquals(1, repository.sessionRealm.where(Visit.class).equalTo("ID", "r-1").equalTo("approved", true).count());
    }

    @Test
    public void aPlannedVisitOpenedFromItsRecordIsNeitherStartedNorEnded() {
        Patient service = new Patient();
        service.setServiceId("s-1");
        VisitRecord record = record("r-1", 8 * HOUR);
        record.setPerson(person("p-1", "Anna"));
        record.setServices(list(service));
        save(record);

        Visit visit = repository.findOrCreateVisit("r-1");

        assertTrue(visit.isPlanned());
        assertFalse(visit.hasStartTime());
        assertFalse(visit.hasEndTime());
        assertEquals("p-1", visit.getPerson().getExternalId());
        assertEquals("s-1", visit.getActions().get(0).getServiceTypeId());
        assertTrue(visit.getActions().get(0).isPlanned());
    }

    @Test
    public void aLockKeyIsValidFromItsStartToItsEnd() {
        TimeSlot key = new TimeSlot();
        key.setAddress("987654321");
        key.setValidFromSeconds(1000);
        key.setValidUntilSeconds(5000);
        Lock lock = new Lock();
        lock.setDeviceAddress("00A0B1");
        lock.setTbdn(key);
        save(lock);

        TimeSlot stored = repository.findDeviceByAddress("00A0B1").getTbdn();

        assertEquals(1000 * 1000L, stored.getStartDate().getTime());
        assertEquals(5000 * 1000L, stored.getEndDate().getTime());
    }

    @Test
    public void oldDataIsDeletedAndWhatIsStillInUseIsKept() {
        Visit old = new Visit("v-old");
        old.setStartTime(new Date(System.currentTimeMillis() - 48 * HOUR));
        old.setDone(true);
        old.setPersons(list(person("p-2", "Bo")));
        save(old);
        Visit recent = new Visit("v-new");
        recent.setStartTime(new Date());
        recent.setPersons(list(person("p-1", "Anna")));
        save(recent);
        save(alarm("a1", AlarmStatus.Unhandled, 1, new Date()));
        save(alarm("a2", AlarmStatus.Assigned, 1, new Date()));

        repository.deleteOlderThan(24 * 3600);

        Realm realm = repository.sessionRealm;
        assertEquals("v-new", realm.where(Visit.class).findFirst().getId());
        assertEquals(1, realm.where(Visit.class).count());
        assertEquals("a2", realm.where(Alarm.class).findFirst().getAlarmId());
        assertEquals(1, realm.where(Alarm.class).count());
        assertEquals("p-1", realm.where(Person.class).findFirst().getExternalId());
        assertEquals(1, realm.where(Person.class).count());
    }

    private <T extends RealmObject> T save(T object) {
        return repository.copyToSessionRealm(object);
    }

    @SafeVarargs
    private static <T extends RealmObject> RealmList<T> list(T... items) {
        RealmList<T> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        return list;
    }

    private static List<String> names(List<Person> persons) {
        List<String> names = new ArrayList<>();
        for (Person person : persons) {
            names.add(person.getName());
        }
        return names;
    }

    private static Person person(String id, String name) {
        Person person = new Person();
        person.setExternalId(id);
        person.setName(name);
        return person;
    }

    private static Alarm alarm(String id, AlarmStatus status, int priority, Date received) {
        Alarm alarm = new Alarm();
        alarm.setAlarmId(id);
        alarm.setStatus(status);
        alarm.setPriority(priority);
        alarm.setTimeReceived(received);
        return alarm;
    }

    private static VisitRecord record(String visitId, long start) {
        VisitRecord record = new VisitRecord();
        record.setVisitGuid(visitId);
        record.setScheduledDate(new Date(start));
        return record;
    }
}
