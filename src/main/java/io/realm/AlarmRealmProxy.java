/*
 * Maps the Alarm model onto a stored table named class_Alarm with 28 columns, and stands in for an
 * Alarm whose getters and setters read and write one table row instead of Java fields. Each
 * accessor finds its column through the index fields of AlarmColumnInfo. realmSet$ID-free setup
 * happens in realm$injectObjectContext, which takes those indices and the proxy's row and Realm
 * from BaseRealm.objectContext, so it has to run before any accessor touches proxyState. The
 * static side builds the table (createTable), checks an existing table against the expected schema
 * and returns its column indices (validateTable), copies or updates plain Alarm objects into a
 * Realm (copyOrUpdate, copy, update), and builds unmanaged copies down to a depth limit
 * (createDetachedCopy). Copies recurse into the linked Person and the actions list through
 * PersonRealmProxy and ActionRealmProxy, sharing one cache keyed by source object so that a source
 * reached twice maps to the same result.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Alarm;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class AlarmRealmProxy extends Alarm implements RealmObjectProxy,
        AlarmRealmProxyInterface {

    /**
     * Field names in exactly the order createTable adds its columns; the 28 entries match the
     * column count validateTable expects, so adding a field means changing this list, createTable,
     * validateTable and AlarmColumnInfo together.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a local list first and only then published, so FIELD_NAMES is never seen
        // holding part of the names.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ID");
        fieldNames.add("Code");
        fieldNames.add("Status");
        fieldNames.add("TypeDescription");
        fieldNames.add("person");
        fieldNames.add("SSN");
        fieldNames.add("Address");
        fieldNames.add("TimeReceived");
        fieldNames.add("TimeAcknowledged");
        fieldNames.add("TimePresence");
        fieldNames.add("State");
        fieldNames.add("PersonName");
        fieldNames.add("ReasonId");
        fieldNames.add("ReasonName");
        fieldNames.add("Color");
        fieldNames.add("Priority");
        fieldNames.add("IPACS");
        fieldNames.add("VoiceAlarm");
        fieldNames.add("CallbackNumber");
        fieldNames.add("actions");
        fieldNames.add("PresenceVerification");
        fieldNames.add("RequiresPresence");
        fieldNames.add("RequiresAction");
        fieldNames.add("RequiresReason");
        fieldNames.add("AcknowledgeVerification");
        fieldNames.add("Swiped");
        fieldNames.add("VideoURL");
        fieldNames.add("ResponsePerson");
        // The unmodifiable wrapper makes any add, remove or set on FIELD_NAMES throw
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions for this proxy's table, set by realm$injectObjectContext; each accessor
     * reads its column index from here, so these must describe the table the row lives in.
     */
    private AlarmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the other values copied from the object context; it stays
     * null until realm$injectObjectContext runs, and that method uses the null test to run only
     * once.
     */
    private ProxyState<Alarm> proxyState;
    /**
     * Wrapper for the actions link list, created on the first realmGet$actions and returned
     * unchanged on every later call.
     */
    private RealmList<Assignment> actionsRealmList;

    @SuppressWarnings("unused") AlarmRealmProxy() {
        proxyState.h();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the state from the first context is kept and never
        // replaced.
        if (proxyState != null) {
            return;
        }
        // Reads whatever context was placed on BaseRealm.objectContext by the creating code, as
        // copyOrUpdate does just before it constructs a proxy; the cast assumes a
        // BaseRealm.RealmObjectContext is stored there.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast succeeds only when context.c() holds an AlarmColumnInfo; any other ColumnInfo
        // subclass raises ClassCastException here, before proxyState is created.
        columnInfo = (AlarmColumnInfo) context.c();

        // proxyState is created only after columnInfo is set, so once the null test above passes
        // both fields are in place.
        proxyState = new ProxyState<Alarm>(Alarm.class, this);
        // The four context values reach proxyState one after another through calls named a; they
        // come from the context's a, b, d and e in that order.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ID() {
    // Each column getter calls proxyState.a().f() before reading from proxyState.b(); the String
    // getters cast k's result for the column straight to String, with no separate null test,
    // unlike the Date and link getters.
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
}

    @Override
    public void realmSet$ID(String value) {
        // The result depends only on proxyState.g(): when it is true the call does nothing at all,
        // and when it is false it throws, so ID is never written through this setter; copy
        // supplies ID when it creates the row instead.
        if (!proxyState.g()) {
        // The primary key can only be assigned while the object is under construction
        proxyState.a().f();
        // f() is called before the throw, so anything f() itself raises reaches the caller ahead
        // of this RealmException.
        throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Code() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.codeIndex);
}

    @Override
    public void realmSet$Code(String value) {
        // Two write paths: when proxyState.g() is true the value goes through the row's table,
        // e_(), at the row's index c(), and only if proxyState.c() is also true; otherwise f() is
        // called and the row itself is written.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                // A null Code uses the two-argument b, which takes no value, instead of passing
                // null to the three-argument form.
                row.e_().b(columnInfo.codeIndex, row.c());
            } else {
                row.e_().b(columnInfo.codeIndex, row.c(), value);
            }
        }
    } else {
        // In this path null is handled by c(index) and returns early, so a(index, value) only ever
        // receives a non-null String.
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.codeIndex);
            return;
        }
        proxyState.b().a(columnInfo.codeIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Status() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.statusIndex);
}

    @Override
    public void realmSet$Status(String value) {
        // Same two-path pattern as Code, on the Status column; when g() is true and c() is false
        // the call returns without writing anything, whatever value was passed.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.statusIndex, row.c());
            } else {
                row.e_().b(columnInfo.statusIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            // Example: realmSet$Status(null) on this path calls c(statusIndex) and returns;
            // realmSet$Status("x") skips that branch and calls a(statusIndex, "x").
            proxyState.b().c(columnInfo.statusIndex);
            return;
        }
        proxyState.b().a(columnInfo.statusIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TypeDescription() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.typeDescriptionIndex);
}

    @Override
    public void realmSet$TypeDescription(String value) {
        // TypeDescription follows the Code pattern; null is a valid value here and is written in
        // both paths, never rejected.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.typeDescriptionIndex, row.c());
            } else {
                row.e_().b(columnInfo.typeDescriptionIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.typeDescriptionIndex);
            return;
        }
        proxyState.b().a(columnInfo.typeDescriptionIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public Person realmGet$person() {
    proxyState.a().f();
    // A true result from a(personIndex) on the row yields null without building any Person object.
    if (proxyState.b().a(columnInfo.personIndex)) {
        return null;
    }
    // Otherwise the target row comes from m(personIndex) and is wrapped as a Person through the
    // Realm's a(...), given false and an empty list, the same trailing arguments copy passes when
    // it creates an Alarm.
    return (Person) proxyState.a().a(Person.class, proxyState.b().m(columnInfo.personIndex), false, Collections.<String>emptyList());
}

    @Override
    public void realmSet$person(Person value) {
        // The person link setter has the most rules: in the g() path it writes only when c() is
        // true and proxyState.d() does not list "person", and in the other path it accepts only
        // objects that pass both RealmObject checks and share this proxy's Realm.
        if (proxyState.g()) {
        if (proxyState.c()) {
            // d() serves as a list of field names to leave alone; when it holds "person" the call
            // returns without touching the link, even for null.
            if (!proxyState.d().contains("person")) {
                Person realmObjectSource = value;
                // A value that fails RealmObject.b is first passed to the Realm's a(value), and
                // the object that call returns is what gets linked, not the caller's instance.
                if (value != null && !RealmObject.b(value)){
                    realmObjectSource = ((Realm) proxyState.a()).a(value);
                }
                Row row = proxyState.b();
                if (realmObjectSource == null) {
                    // A null target clears the link with o(personIndex) on the row.
                    row.o(columnInfo.personIndex);
                } else {
                    // This test runs after the conversion above, so an object returned by the
                    // Realm's a(...) is checked as well.
                    if (!RealmObject.a(realmObjectSource)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Realms are compared by reference, so two distinct Realm instances fail this
                    // test even when they match in every other way.
                    if (((RealmObjectProxy) realmObjectSource).realmGet$proxyState().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is stored as the target's row index, c() of its row, written
                    // through this row's table at this row's index.
                    row.e_().c(columnInfo.personIndex, row.c(), ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().b().c());
                }
            }
        }
    } else {
        proxyState.a().f();
        // Null clears the link and returns before any validation, so null is accepted here even
        // though unmanaged objects are refused below.
        if (value == null) {
            proxyState.b().o(columnInfo.personIndex);
            return;
        }
        // No conversion is made in this path: an object failing RealmObject.b or RealmObject.a is
        // refused with IllegalArgumentException before anything is written.
        if (!RealmObject.b(value) || !RealmObject.a(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Same reference comparison of Realms as in the g() path; an object from another Realm
        // instance is refused.
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // b(personIndex, targetRow) sets the link on the row directly, again by the target's row
        // index.
        proxyState.b().b(columnInfo.personIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$SSN() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.ssnIndex);
}

    @Override
    public void realmSet$SSN(String value) {
        // SSN uses the same nullable String pattern: null goes to the two-argument b or to
        // c(index), and any other value is written as given.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.ssnIndex, row.c());
            } else {
                row.e_().b(columnInfo.ssnIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.ssnIndex);
            return;
        }
        proxyState.b().a(columnInfo.ssnIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Address() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.addressIndex);
}

    @Override
    public void realmSet$Address(String value) {
        // Address follows the same pattern; nothing here checks length or content, so any String,
        // including an empty one, is stored.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.addressIndex, row.c());
            } else {
                row.e_().b(columnInfo.addressIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.addressIndex);
            return;
        }
        proxyState.b().a(columnInfo.addressIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$TimeReceived() {
    proxyState.a().f();
    // Date columns are tested with b(index) first and give null when that is true; only otherwise
    // is j(index) read and cast to Date.
    if (proxyState.b().b(columnInfo.timeReceivedIndex)) {
        return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.timeReceivedIndex);
}

    @Override
    public void realmSet$TimeReceived(Date value) {
        // Non-null dates go through the a overload of the table writer, not the b used for
        // Strings, while null still uses the two-argument b.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.timeReceivedIndex, row.c());
            } else {
                row.e_().a(columnInfo.timeReceivedIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        // A null date is stored through c(index) and returns, the same call the String setters use
        // for null.
        if (value == null) {
            proxyState.b().c(columnInfo.timeReceivedIndex);
            return;
        }
        proxyState.b().a(columnInfo.timeReceivedIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$TimeAcknowledged() {
    proxyState.a().f();
    // TimeAcknowledged is read the same way as TimeReceived, with the null test ahead of the j
    // read.
    if (proxyState.b().b(columnInfo.timeAcknowledgedIndex)) {
        return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.timeAcknowledgedIndex);
}

    @Override
    public void realmSet$TimeAcknowledged(Date value) {
        // Same date pattern as TimeReceived; a null Date is stored, not rejected.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.timeAcknowledgedIndex, row.c());
            } else {
                row.e_().a(columnInfo.timeAcknowledgedIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.timeAcknowledgedIndex);
            return;
        }
        proxyState.b().a(columnInfo.timeAcknowledgedIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$TimePresence() {
    proxyState.a().f();
    // TimePresence follows the same null-first read as the other two date columns.
    if (proxyState.b().b(columnInfo.timePresenceIndex)) {
        return null;
    }
    return (java.util.Date) proxyState.b().j(columnInfo.timePresenceIndex);
}

    @Override
    public void realmSet$TimePresence(Date value) {
        // Same date write pattern, on timePresenceIndex.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.timePresenceIndex, row.c());
            } else {
                row.e_().a(columnInfo.timePresenceIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.timePresenceIndex);
            return;
        }
        proxyState.b().a(columnInfo.timePresenceIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$State() {
    // State is read like the other Strings, with no null test, even though its setter refuses
    // null.
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.stateIndex);
}

    @Override
    public void realmSet$State(String value) {
        // State is the only String field that refuses null: both paths throw
        // IllegalArgumentException before writing, matching the false flag createTable gives State
        // and validateTable's demand that State not support null.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            // In the g() path this check sits inside the c() test, so when c() is false a null
            // State is neither rejected nor written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'State' to null.");
            }
            row.e_().b(columnInfo.stateIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        // The check comes after f(), so f() runs even for a call that is then rejected.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'State' to null.");
        }
        proxyState.b().a(columnInfo.stateIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$PersonName() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.personNameIndex);
}

    @Override
    public void realmSet$PersonName(String value) {
        // PersonName is a plain String column kept beside the person link; neither setter updates
        // the other, so keeping them consistent is up to callers.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.personNameIndex, row.c());
            } else {
                row.e_().b(columnInfo.personNameIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.personNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.personNameIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ReasonId() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.reasonIdIndex);
}

    @Override
    public void realmSet$ReasonId(String value) {
        // ReasonId follows the nullable String pattern; nothing here relates it to ReasonName.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.reasonIdIndex, row.c());
            } else {
                row.e_().b(columnInfo.reasonIdIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.reasonIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.reasonIdIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ReasonName() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.reasonNameIndex);
}

    @Override
    public void realmSet$ReasonName(String value) {
        // ReasonName follows the same nullable String pattern.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.reasonNameIndex, row.c());
            } else {
                row.e_().b(columnInfo.reasonNameIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.reasonNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.reasonNameIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Color() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.colorIndex);
}

    @Override
    public void realmSet$Color(String value) {
        // Color is stored as a String and passed through unchanged; no format is checked here.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.colorIndex, row.c());
            } else {
                row.e_().b(columnInfo.colorIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.colorIndex);
            return;
        }
        proxyState.b().a(columnInfo.colorIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public int realmGet$Priority() {
    proxyState.a().f();
    // Priority is read with f(index) and cast to int; there is no null test because the column is
    // declared without null support.
    return (int) proxyState.b().f(columnInfo.priorityIndex);
}

    @Override
    public void realmSet$Priority(int value) {
        // Primitive setters have no null branch: the int goes to b on the table writer in the g()
        // path and to a on the row otherwise.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().b(columnInfo.priorityIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.priorityIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$IPACS() {
    proxyState.a().f();
    // Boolean columns are read with g(index) and, like Priority, have no null test.
    return (boolean) proxyState.b().g(columnInfo.ipacsIndex);
}

    @Override
    public void realmSet$IPACS(boolean value) {
        // Boolean writes use a on both the table writer and the row; no null case exists for a
        // primitive boolean.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().a(columnInfo.ipacsIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.ipacsIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$VoiceAlarm() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.voiceAlarmIndex);
}

    @Override
    public void realmSet$VoiceAlarm(boolean value) {
        // VoiceAlarm uses the same boolean write pattern as IPACS.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().a(columnInfo.voiceAlarmIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.voiceAlarmIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$CallbackNumber() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.callbackNumberIndex);
}

    @Override
    public void realmSet$CallbackNumber(String value) {
        // CallbackNumber follows the nullable String pattern; the number is stored as text and not
        // parsed.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.callbackNumberIndex, row.c());
            } else {
                row.e_().b(columnInfo.callbackNumberIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.callbackNumberIndex);
            return;
        }
        proxyState.b().a(columnInfo.callbackNumberIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public RealmList<Assignment> realmGet$actions() {
    // f() runs on every call, including those served from the cached list.
    proxyState.a().f();
    // use the cached value if available
    if (actionsRealmList != null) {
        return actionsRealmList;
    } else {
        // The list wraps the row's LinkView for actionsIndex together with the Realm, so changes
        // made through it act on the stored links; it is kept in actionsRealmList and reused.
        LinkView linkView = proxyState.b().n(columnInfo.actionsIndex);
        actionsRealmList = new RealmList<Assignment>(Assignment.class, linkView, proxyState.a());
        return actionsRealmList;
    }
}

    @Override
    public void realmSet$actions(RealmList<Assignment> value) {
        // Unlike the other setters, the g() branch does not return after its work: once it has
        // possibly replaced value with a copy it falls through to the shared code below, which
        // both paths run.
        if (proxyState.g()) {
        // Returns without any change when c() is false or proxyState.d() lists "actions".
        if (!proxyState.c() || proxyState.d().contains("actions")) {
            return;
        }
        // Only a non-null list for which value.b() is false is rebuilt; each element is kept when
        // it is null or passes RealmObject.b, and otherwise replaced by the Realm's a(item).
        if (value != null && !value.b()) {
            RealmList<Assignment> original = value;
            RealmList<Assignment> managedCopy = new RealmList<Assignment>();
            Realm realm = (Realm) proxyState.a();
            // Elements keep their positions, so the rebuilt list has the same order and size as
            // the one passed in.
            for (Assignment item : original) {
                if (item == null || RealmObject.b(item)) {
                    managedCopy.a(item);
                } else {
                    managedCopy.a(realm.a(item));
                }
            }
            // value now refers to the rebuilt list, so the loop below reads it and the caller's
            // list is not changed.
            value = managedCopy;
        }
    }

    // Shared tail: f() runs, then the stored link list is fetched from the row afresh rather than
    // taken from actionsRealmList.
    proxyState.a().f();
    LinkView links = proxyState.b().n(columnInfo.actionsIndex);
    // c() is called on the links before the null test, so a null argument still reaches it and
    // then returns without adding any link.
    links.c();
    if (value == null) {
        return;
    }
    // Each element must pass both RealmObject.b and RealmObject.a; example: for [x, y, z] where y
    // fails, x has already been added when the exception leaves, and z is never reached.
    for (RealmModel linkedObject : value) {
        if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
            throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
        }
        // Elements from another Realm instance, compared by reference, are refused the same way,
        // also partway through the list.
        if (((RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
        }
        // Each link is added by the element's row index, in list order; a repeated element is
        // added again each time it appears.
        links.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
    }
}
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$PresenceVerification() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.presenceVerificationIndex);
}

    @Override
    public void realmSet$PresenceVerification(String value) {
        // PresenceVerification uses the nullable String pattern, written independently of the
        // RequiresPresence flag.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.presenceVerificationIndex, row.c());
            } else {
                row.e_().b(columnInfo.presenceVerificationIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.presenceVerificationIndex);
            return;
        }
        proxyState.b().a(columnInfo.presenceVerificationIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$RequiresPresence() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.requiresPresenceIndex);
}

    @Override
    public void realmSet$RequiresPresence(boolean value) {
        // RequiresPresence follows the boolean write pattern; nothing here ties it to TimePresence
        // or PresenceVerification.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().a(columnInfo.requiresPresenceIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.requiresPresenceIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$RequiresAction() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.requiresActionIndex);
}

    @Override
    public void realmSet$RequiresAction(boolean value) {
        // RequiresAction follows the boolean pattern; it is not checked against the contents of
        // actions.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().a(columnInfo.requiresActionIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.requiresActionIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$RequiresReason() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.requiresReasonIndex);
}

    @Override
    public void realmSet$RequiresReason(boolean value) {
        // RequiresReason follows the boolean pattern; ReasonId and ReasonName are not checked
        // against it.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().a(columnInfo.requiresReasonIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.requiresReasonIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AcknowledgeVerification() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.acknowledgeVerificationIndex);
}

    @Override
    public void realmSet$AcknowledgeVerification(String value) {
        // AcknowledgeVerification uses the nullable String pattern.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.acknowledgeVerificationIndex, row.c());
            } else {
                row.e_().b(columnInfo.acknowledgeVerificationIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.acknowledgeVerificationIndex);
            return;
        }
        proxyState.b().a(columnInfo.acknowledgeVerificationIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$Swiped() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.swipedIndex);
}

    @Override
    public void realmSet$Swiped(boolean value) {
        // Swiped follows the boolean write pattern.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            row.e_().a(columnInfo.swipedIndex, row.c(), value);
        }
    } else {
        proxyState.a().f();
        proxyState.b().a(columnInfo.swipedIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$VideoURL() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.videoURLIndex);
}

    @Override
    public void realmSet$VideoURL(String value) {
        // VideoURL is kept as a plain String; it is not parsed or checked as a URL here.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.videoURLIndex, row.c());
            } else {
                row.e_().b(columnInfo.videoURLIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.videoURLIndex);
            return;
        }
        proxyState.b().a(columnInfo.videoURLIndex, value);
    }
    }
    

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ResponsePerson() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.responsePersonIndex);
}

    @Override
    public void realmSet$ResponsePerson(String value) {
        // ResponsePerson is a nullable String column, separate from the person link.
        if (proxyState.g()) {
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                row.e_().b(columnInfo.responsePersonIndex, row.c());
            } else {
                row.e_().b(columnInfo.responsePersonIndex, row.c(), value);
            }
        }
    } else {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.responsePersonIndex);
            return;
        }
        proxyState.b().a(columnInfo.responsePersonIndex, value);
    }
    }
    

    public static Table createTable(SharedRealm sharedRealm) {
        // The table is built only when sharedRealm.a reports class_Alarm absent; an existing table
        // is returned as it is, without its columns being checked, which is validateTable's job.
        if (!sharedRealm.a("class_Alarm")) {
            Table table = sharedRealm.b("class_Alarm");
            // Columns go in FIELD_NAMES order; the third argument is true for each String and Date
            // column except State, and false for State, Priority and the booleans, the same split
            // validateTable tests with table.b.
            table.a(RealmFieldType.STRING, "ID", true);
            table.a(RealmFieldType.STRING, "Code", true);
            table.a(RealmFieldType.STRING, "Status", true);
            table.a(RealmFieldType.STRING, "TypeDescription", true);
            // class_Person is created first when absent, because the link column below takes that
            // table from sharedRealm.b("class_Person") as its target.
            if (!sharedRealm.a("class_Person")) {
                PersonRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "person", sharedRealm.b("class_Person"));
            table.a(RealmFieldType.STRING, "SSN", true);
            table.a(RealmFieldType.STRING, "Address", true);
            table.a(RealmFieldType.DATE, "TimeReceived", true);
            table.a(RealmFieldType.DATE, "TimeAcknowledged", true);
            table.a(RealmFieldType.DATE, "TimePresence", true);
            table.a(RealmFieldType.STRING, "State", false);
            table.a(RealmFieldType.STRING, "PersonName", true);
            table.a(RealmFieldType.STRING, "ReasonId", true);
            table.a(RealmFieldType.STRING, "ReasonName", true);
            table.a(RealmFieldType.STRING, "Color", true);
            table.a(RealmFieldType.INTEGER, "Priority", false);
            table.a(RealmFieldType.BOOLEAN, "IPACS", false);
            table.a(RealmFieldType.BOOLEAN, "VoiceAlarm", false);
            table.a(RealmFieldType.STRING, "CallbackNumber", true);
            // The same order applies to the actions list, whose target table is class_Action,
            // built through ActionRealmProxy.createTable when missing.
            if (!sharedRealm.a("class_Action")) {
                ActionRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "actions", sharedRealm.b("class_Action"));
            table.a(RealmFieldType.STRING, "PresenceVerification", true);
            table.a(RealmFieldType.BOOLEAN, "RequiresPresence", false);
            table.a(RealmFieldType.BOOLEAN, "RequiresAction", false);
            table.a(RealmFieldType.BOOLEAN, "RequiresReason", false);
            table.a(RealmFieldType.STRING, "AcknowledgeVerification", true);
            table.a(RealmFieldType.BOOLEAN, "Swiped", false);
            table.a(RealmFieldType.STRING, "VideoURL", true);
            table.a(RealmFieldType.STRING, "ResponsePerson", true);
            // Runs after all 28 columns exist; validateTable later requires a primary key on the
            // ID column and an index on ID.
            table.i(table.a("ID"));
            table.b("ID");
            return table;
        }
        return sharedRealm.b("class_Alarm");
    }

    public static AlarmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Every failure in this method is a RealmMigrationNeededException carrying
        // sharedRealm.d(), starting with a missing class_Alarm.
        if (!sharedRealm.a("class_Alarm")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Alarm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Alarm");
        final long columnCount = table.e();
        // Example: 27 columns always fails; 30 columns fails unless allowExtraColumns is true, in
        // which case the count is only logged and the checks go on with all 30 columns in the type
        // map.
        if (columnCount != 28) {
            if (columnCount < 28) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 28 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 28 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 28 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type so the checks below find fields by name, whatever
        // position each column holds.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks, so the indices come from the table by name; the
        // nullability and link checks below then use those indices.
        final AlarmColumnInfo columnInfo = new AlarmColumnInfo(sharedRealm.d(), table);

        // Key checks come before the per-field checks: a primary key must exist, and table.g()
        // must equal ID's index, else the message names the column the key is on now.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary key not defined for field 'ID' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key annotation definition was changed, from field " + table.d(table.g()) + " to field ID");
        }
        if (!columnTypes.containsKey("ID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message names the type the model expects, String, not the type found in the file.
        if (columnTypes.get("ID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ID' in existing Realm file.");
        }
        // For String and Date fields the check fails when table.b(index) is false, with a message
        // about that field's null support.
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "@PrimaryKey field 'ID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // ID must also carry an index, tested on the column found by the name "ID".
        if (!table.j(table.a("ID"))) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Index not defined for field 'ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("Code")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Code' in existing Realm file.");
        }
        if (!table.b(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Code' is required. Either set @Required to field 'Code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Status")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Status' in existing Realm file.");
        }
        if (!table.b(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Status' is required. Either set @Required to field 'Status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TypeDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TypeDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TypeDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'TypeDescription' in existing Realm file.");
        }
        if (!table.b(columnInfo.typeDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TypeDescription' is required. Either set @Required to field 'TypeDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'person' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Link fields are checked in three steps: the column type must be OBJECT, class_Person
        // must exist, and the target of column personIndex must pass a(...) against personTable.
        if (columnTypes.get("person") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Person' for field 'person'");
        }
        if (!sharedRealm.a("class_Person")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Person' for field 'person'");
        }
        Table personTable = sharedRealm.b("class_Person");
        // The message puts the column's current target table name first and personTable's name
        // second.
        if (!table.g(columnInfo.personIndex).a(personTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmObject for field 'person': '" + table.g(columnInfo.personIndex).l() + "' expected - was '" + personTable.l() + "'");
        }
        if (!columnTypes.containsKey("SSN")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'SSN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SSN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'SSN' in existing Realm file.");
        }
        if (!table.b(columnInfo.ssnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'SSN' is required. Either set @Required to field 'SSN' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Address")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Address' in existing Realm file.");
        }
        if (!table.b(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Address' is required. Either set @Required to field 'Address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TimeReceived")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TimeReceived' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TimeReceived") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'TimeReceived' in existing Realm file.");
        }
        if (!table.b(columnInfo.timeReceivedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TimeReceived' is required. Either set @Required to field 'TimeReceived' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TimeAcknowledged")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TimeAcknowledged' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TimeAcknowledged") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'TimeAcknowledged' in existing Realm file.");
        }
        if (!table.b(columnInfo.timeAcknowledgedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TimeAcknowledged' is required. Either set @Required to field 'TimeAcknowledged' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TimePresence")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TimePresence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TimePresence") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Date' for field 'TimePresence' in existing Realm file.");
        }
        if (!table.b(columnInfo.timePresenceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TimePresence' is required. Either set @Required to field 'TimePresence' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("State")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'State' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("State") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'State' in existing Realm file.");
        }
        // The test is inverted here: State fails when table.b is true, matching the non-nullable
        // State column createTable adds.
        if (table.b(columnInfo.stateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'State' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'State' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("PersonName")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'PersonName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PersonName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'PersonName' in existing Realm file.");
        }
        if (!table.b(columnInfo.personNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'PersonName' is required. Either set @Required to field 'PersonName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ReasonId")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ReasonId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ReasonId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ReasonId' in existing Realm file.");
        }
        if (!table.b(columnInfo.reasonIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ReasonId' is required. Either set @Required to field 'ReasonId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ReasonName")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ReasonName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ReasonName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ReasonName' in existing Realm file.");
        }
        if (!table.b(columnInfo.reasonNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ReasonName' is required. Either set @Required to field 'ReasonName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Color")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Color' in existing Realm file.");
        }
        if (!table.b(columnInfo.colorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Color' is required. Either set @Required to field 'Color' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Priority")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Priority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Priority") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Priority' in existing Realm file.");
        }
        // Priority and the booleans after it also fail when table.b is true, since their Java
        // fields are primitives that cannot hold null.
        if (table.b(columnInfo.priorityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Priority' does support null values in the existing Realm file. Use corresponding boxed type for field 'Priority' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IPACS")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'IPACS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IPACS") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'IPACS' in existing Realm file.");
        }
        if (table.b(columnInfo.ipacsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'IPACS' does support null values in the existing Realm file. Use corresponding boxed type for field 'IPACS' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("VoiceAlarm")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'VoiceAlarm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VoiceAlarm") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'VoiceAlarm' in existing Realm file.");
        }
        if (table.b(columnInfo.voiceAlarmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'VoiceAlarm' does support null values in the existing Realm file. Use corresponding boxed type for field 'VoiceAlarm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CallbackNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'CallbackNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CallbackNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'CallbackNumber' in existing Realm file.");
        }
        if (!table.b(columnInfo.callbackNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'CallbackNumber' is required. Either set @Required to field 'CallbackNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("actions")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'actions'");
        }
        // The actions column must be a LIST whose target passes a(...) against class_Action; as
        // with person, no nullability test is made.
        if (columnTypes.get("actions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'Action' for field 'actions'");
        }
        if (!sharedRealm.a("class_Action")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing class 'class_Action' for field 'actions'");
        }
        Table actionTable = sharedRealm.b("class_Action");
        if (!table.g(columnInfo.actionsIndex).a(actionTable)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid RealmList type for field 'actions': '" + table.g(columnInfo.actionsIndex).l() + "' expected - was '" + actionTable.l() + "'");
        }
        if (!columnTypes.containsKey("PresenceVerification")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'PresenceVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PresenceVerification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'PresenceVerification' in existing Realm file.");
        }
        if (!table.b(columnInfo.presenceVerificationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'PresenceVerification' is required. Either set @Required to field 'PresenceVerification' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RequiresPresence")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RequiresPresence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RequiresPresence") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'RequiresPresence' in existing Realm file.");
        }
        if (table.b(columnInfo.requiresPresenceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RequiresPresence' does support null values in the existing Realm file. Use corresponding boxed type for field 'RequiresPresence' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RequiresAction")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RequiresAction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RequiresAction") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'RequiresAction' in existing Realm file.");
        }
        if (table.b(columnInfo.requiresActionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RequiresAction' does support null values in the existing Realm file. Use corresponding boxed type for field 'RequiresAction' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RequiresReason")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'RequiresReason' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RequiresReason") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'RequiresReason' in existing Realm file.");
        }
        if (table.b(columnInfo.requiresReasonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'RequiresReason' does support null values in the existing Realm file. Use corresponding boxed type for field 'RequiresReason' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AcknowledgeVerification")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AcknowledgeVerification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AcknowledgeVerification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'AcknowledgeVerification' in existing Realm file.");
        }
        if (!table.b(columnInfo.acknowledgeVerificationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AcknowledgeVerification' is required. Either set @Required to field 'AcknowledgeVerification' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Swiped")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Swiped' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Swiped") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Swiped' in existing Realm file.");
        }
        if (table.b(columnInfo.swipedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Swiped' does support null values in the existing Realm file. Use corresponding boxed type for field 'Swiped' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("VideoURL")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'VideoURL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VideoURL") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'VideoURL' in existing Realm file.");
        }
        if (!table.b(columnInfo.videoURLIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'VideoURL' is required. Either set @Required to field 'VideoURL' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ResponsePerson")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ResponsePerson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ResponsePerson") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ResponsePerson' in existing Realm file.");
        }
        if (!table.b(columnInfo.responsePersonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ResponsePerson' is required. Either set @Required to field 'ResponsePerson' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 28 named fields passed; extra columns allowed above are never
        // examined.
        return columnInfo;
    }

    public static String getTableName() {
        // The same name that createTable and validateTable look up.
        return "class_Alarm";
    }

    public static Alarm copyOrUpdate(Realm realm, Alarm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm whose c field differs from the target Realm's c is
        // refused; the message calls that case a Realm on another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object managed by a Realm whose g() equals the target's g() is returned unchanged,
        // with no copy and no update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps sources to results already produced in this operation, so a source
        // reached twice, for instance through a cycle, returns the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Alarm) cachedRealmObject;
        }
        Alarm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(Alarm.class);
            // The primary key column is found with table.g(), the same value validateTable
            // compares with idIndex.
            long pkColumnIndex = table.g();
            String value = ((AlarmRealmProxyInterface)object).realmGet$ID();
            long rowIndex;
            // A null ID is looked up with k(pkColumnIndex) and a non-null one with
            // a(pkColumnIndex, value); the result is -1L when no row matches.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1L switches canUpdate off, so the object is copied into a new row even though
            // update was requested.
            if (rowIndex != -1L) {
                try {
                    // The context is set just before the proxy is constructed, and f() is called
                    // on it in finally, so that call happens even when construction throws.
                    objectContext.a(realm, table.h(rowIndex), realm.schema.a(Alarm.class), false, Collections.<String> emptyList());
                    realmObject = new AlarmRealmProxy();
                    // Cached before update runs, so linked objects that lead back to this source
                    // find the proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // update receives the found proxy; copy receives the caller's update flag, which it
            // passes on to the Person copy.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    private static Alarm copy(Realm realm, Alarm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source already handled in this operation returns its earlier result and creates no
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Alarm) cachedRealmObject;
        }

        // The row is created with the source's ID up front, since realmSet$ID never writes; it is
        // cached straight after, before any field is copied.
        Alarm realmObject = realm.a(Alarm.class, ((AlarmRealmProxyInterface)object).realmGet$ID(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        ((AlarmRealmProxyInterface)realmObject).realmSet$Code(((AlarmRealmProxyInterface)object).realmGet$Code());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Status(((AlarmRealmProxyInterface)object).realmGet$Status());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TypeDescription(((AlarmRealmProxyInterface)object).realmGet$TypeDescription());

        // The person link is taken from the cache when present, otherwise copied with
        // PersonRealmProxy.copyOrUpdate using the same update flag; a null person clears the link.
        Person personObj = ((AlarmRealmProxyInterface)object).realmGet$person();
        if (personObj != null) {
            Person cachepersonObj = (Person) cache.get(personObj);
            if (cachepersonObj != null) {
                ((AlarmRealmProxyInterface)realmObject).realmSet$person(cachepersonObj);
            } else {
                ((AlarmRealmProxyInterface)realmObject).realmSet$person(PersonRealmProxy.copyOrUpdate(realm, personObj, update, cache));
            }
        } else {
            ((AlarmRealmProxyInterface)realmObject).realmSet$person(null);
        }
        ((AlarmRealmProxyInterface)realmObject).realmSet$SSN(((AlarmRealmProxyInterface)object).realmGet$SSN());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Address(((AlarmRealmProxyInterface)object).realmGet$Address());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TimeReceived(((AlarmRealmProxyInterface)object).realmGet$TimeReceived());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TimeAcknowledged(((AlarmRealmProxyInterface)object).realmGet$TimeAcknowledged());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TimePresence(((AlarmRealmProxyInterface)object).realmGet$TimePresence());
        ((AlarmRealmProxyInterface)realmObject).realmSet$State(((AlarmRealmProxyInterface)object).realmGet$State());
        ((AlarmRealmProxyInterface)realmObject).realmSet$PersonName(((AlarmRealmProxyInterface)object).realmGet$PersonName());
        ((AlarmRealmProxyInterface)realmObject).realmSet$ReasonId(((AlarmRealmProxyInterface)object).realmGet$ReasonId());
        ((AlarmRealmProxyInterface)realmObject).realmSet$ReasonName(((AlarmRealmProxyInterface)object).realmGet$ReasonName());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Color(((AlarmRealmProxyInterface)object).realmGet$Color());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Priority(((AlarmRealmProxyInterface)object).realmGet$Priority());
        ((AlarmRealmProxyInterface)realmObject).realmSet$IPACS(((AlarmRealmProxyInterface)object).realmGet$IPACS());
        ((AlarmRealmProxyInterface)realmObject).realmSet$VoiceAlarm(((AlarmRealmProxyInterface)object).realmGet$VoiceAlarm());
        ((AlarmRealmProxyInterface)realmObject).realmSet$CallbackNumber(((AlarmRealmProxyInterface)object).realmGet$CallbackNumber());

        // Each action is appended in order, from the cache or through
        // ActionRealmProxy.copyOrUpdate, which is given no update flag; a null source list leaves
        // the new object's list as created.
        RealmList<Assignment> actionsList = ((AlarmRealmProxyInterface)object).realmGet$actions();
        if (actionsList != null) {
            RealmList<Assignment> actionsRealmList = ((AlarmRealmProxyInterface)realmObject).realmGet$actions();
            for (int i = 0; i < actionsList.size(); i++) {
                // Example: source actions [a1, a2] with a1 already cached give [cached a1, copy of
                // a2].
                Assignment actionsItem = (Assignment) cache.get((Assignment) actionsList.b(i));
                if (actionsItem != null) {
                    actionsRealmList.a(actionsItem);
                } else {
                    actionsRealmList.a(ActionRealmProxy.copyOrUpdate(realm, (Assignment) actionsList.b(i), cache));
                }
            }
        }

        ((AlarmRealmProxyInterface)realmObject).realmSet$PresenceVerification(((AlarmRealmProxyInterface)object).realmGet$PresenceVerification());
        ((AlarmRealmProxyInterface)realmObject).realmSet$RequiresPresence(((AlarmRealmProxyInterface)object).realmGet$RequiresPresence());
        ((AlarmRealmProxyInterface)realmObject).realmSet$RequiresAction(((AlarmRealmProxyInterface)object).realmGet$RequiresAction());
        ((AlarmRealmProxyInterface)realmObject).realmSet$RequiresReason(((AlarmRealmProxyInterface)object).realmGet$RequiresReason());
        ((AlarmRealmProxyInterface)realmObject).realmSet$AcknowledgeVerification(((AlarmRealmProxyInterface)object).realmGet$AcknowledgeVerification());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Swiped(((AlarmRealmProxyInterface)object).realmGet$Swiped());
        ((AlarmRealmProxyInterface)realmObject).realmSet$VideoURL(((AlarmRealmProxyInterface)object).realmGet$VideoURL());
        ((AlarmRealmProxyInterface)realmObject).realmSet$ResponsePerson(((AlarmRealmProxyInterface)object).realmGet$ResponsePerson());
        // Every field has been set through the proxy's own setters, so the null and Realm checks
        // above applied to each value.
        return realmObject;
    }

    public static Alarm createDetachedCopy(Alarm realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A negative maxDepth or a null object yields null, and nothing is added to the cache.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        // Each cache entry pairs a managed object with its unmanaged copy and the smallest depth
        // at which that copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedEntry = cache.get(realmObject);
        Alarm um_object;
        if (cachedEntry != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedEntry.minDepth <= 0) {
                return (Alarm) cachedEntry.object;
            } else {
                um_object = (Alarm) cachedEntry.object;
                cachedEntry.minDepth = 0;
            }
        } else {
            // A fresh Alarm is recorded at depth 0 before its fields are filled, so a path leading
            // back to this object finds it.
            um_object = new Alarm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, um_object));
        }
        ((AlarmRealmProxyInterface)um_object).realmSet$ID(((AlarmRealmProxyInterface)realmObject).realmGet$ID());
        ((AlarmRealmProxyInterface)um_object).realmSet$Code(((AlarmRealmProxyInterface)realmObject).realmGet$Code());
        ((AlarmRealmProxyInterface)um_object).realmSet$Status(((AlarmRealmProxyInterface)realmObject).realmGet$Status());
        ((AlarmRealmProxyInterface)um_object).realmSet$TypeDescription(((AlarmRealmProxyInterface)realmObject).realmGet$TypeDescription());

        ((AlarmRealmProxyInterface)um_object).realmSet$person(PersonRealmProxy.createDetachedCopy(((AlarmRealmProxyInterface)realmObject).realmGet$person(), 1, maxDepth, cache));

        ((AlarmRealmProxyInterface)um_object).realmSet$SSN(((AlarmRealmProxyInterface)realmObject).realmGet$SSN());
        ((AlarmRealmProxyInterface)um_object).realmSet$Address(((AlarmRealmProxyInterface)realmObject).realmGet$Address());
        ((AlarmRealmProxyInterface)um_object).realmSet$TimeReceived(((AlarmRealmProxyInterface)realmObject).realmGet$TimeReceived());
        ((AlarmRealmProxyInterface)um_object).realmSet$TimeAcknowledged(((AlarmRealmProxyInterface)realmObject).realmGet$TimeAcknowledged());
        ((AlarmRealmProxyInterface)um_object).realmSet$TimePresence(((AlarmRealmProxyInterface)realmObject).realmGet$TimePresence());
        ((AlarmRealmProxyInterface)um_object).realmSet$State(((AlarmRealmProxyInterface)realmObject).realmGet$State());
        ((AlarmRealmProxyInterface)um_object).realmSet$PersonName(((AlarmRealmProxyInterface)realmObject).realmGet$PersonName());
        ((AlarmRealmProxyInterface)um_object).realmSet$ReasonId(((AlarmRealmProxyInterface)realmObject).realmGet$ReasonId());
        ((AlarmRealmProxyInterface)um_object).realmSet$ReasonName(((AlarmRealmProxyInterface)realmObject).realmGet$ReasonName());
        ((AlarmRealmProxyInterface)um_object).realmSet$Color(((AlarmRealmProxyInterface)realmObject).realmGet$Color());
        ((AlarmRealmProxyInterface)um_object).realmSet$Priority(((AlarmRealmProxyInterface)realmObject).realmGet$Priority());
        ((AlarmRealmProxyInterface)um_object).realmSet$IPACS(((AlarmRealmProxyInterface)realmObject).realmGet$IPACS());
        ((AlarmRealmProxyInterface)um_object).realmSet$VoiceAlarm(((AlarmRealmProxyInterface)realmObject).realmGet$VoiceAlarm());
        ((AlarmRealmProxyInterface)um_object).realmSet$CallbackNumber(((AlarmRealmProxyInterface)realmObject).realmGet$CallbackNumber());

        // With maxDepth 0 the actions field is set to null, not to an empty list; otherwise each
        // element is detached at depth 1 under the same maxDepth, so maxDepth 1 gives actions at
        // depth 1.
        if (maxDepth == 0) {
            ((AlarmRealmProxyInterface)um_object).realmSet$actions(null);
        } else {
            RealmList<Assignment> managedactionsList = ((AlarmRealmProxyInterface)realmObject).realmGet$actions();
            RealmList<Assignment> unmanagedactionsList = new RealmList<Assignment>();
            ((AlarmRealmProxyInterface)um_object).realmSet$actions(unmanagedactionsList);
            int nextDepth = 1;
            // The managed list's size is read once before the loop and the unmanaged list grows
            // one element per step.
            int size = managedactionsList.size();
            for (int i = 0; i < size; i++) {
                Assignment item = ActionRealmProxy.createDetachedCopy(managedactionsList.b(i), nextDepth, maxDepth, cache);
                unmanagedactionsList.a(item);
            }
        }

        ((AlarmRealmProxyInterface)um_object).realmSet$PresenceVerification(((AlarmRealmProxyInterface)realmObject).realmGet$PresenceVerification());
        ((AlarmRealmProxyInterface)um_object).realmSet$RequiresPresence(((AlarmRealmProxyInterface)realmObject).realmGet$RequiresPresence());
        ((AlarmRealmProxyInterface)um_object).realmSet$RequiresAction(((AlarmRealmProxyInterface)realmObject).realmGet$RequiresAction());
        ((AlarmRealmProxyInterface)um_object).realmSet$RequiresReason(((AlarmRealmProxyInterface)realmObject).realmGet$RequiresReason());
        ((AlarmRealmProxyInterface)um_object).realmSet$AcknowledgeVerification(((AlarmRealmProxyInterface)realmObject).realmGet$AcknowledgeVerification());
        ((AlarmRealmProxyInterface)um_object).realmSet$Swiped(((AlarmRealmProxyInterface)realmObject).realmGet$Swiped());
        ((AlarmRealmProxyInterface)um_object).realmSet$VideoURL(((AlarmRealmProxyInterface)realmObject).realmGet$VideoURL());
        ((AlarmRealmProxyInterface)um_object).realmSet$ResponsePerson(((AlarmRealmProxyInterface)realmObject).realmGet$ResponsePerson());
        // The copy is a plain Alarm, not a proxy, so later changes to it do not reach the stored
        // row.
        return um_object;
    }

    /**
     * Overwrites every field but ID with newObject's values, in the same order as copy; ID is left
     * alone because the row was found by it.
     */
    private static Alarm update(Realm realm, Alarm realmObject, Alarm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AlarmRealmProxyInterface)realmObject).realmSet$Code(((AlarmRealmProxyInterface)newObject).realmGet$Code());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Status(((AlarmRealmProxyInterface)newObject).realmGet$Status());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TypeDescription(((AlarmRealmProxyInterface)newObject).realmGet$TypeDescription());

        // Unlike copy, the Person copy is always asked to update, with true.
        Person personObj = ((AlarmRealmProxyInterface)newObject).realmGet$person();
        if (personObj != null) {
            Person cachepersonObj = (Person) cache.get(personObj);
            if (cachepersonObj != null) {
                ((AlarmRealmProxyInterface)realmObject).realmSet$person(cachepersonObj);
            } else {
                ((AlarmRealmProxyInterface)realmObject).realmSet$person(PersonRealmProxy.copyOrUpdate(realm, personObj, true, cache));
            }
        } else {
            ((AlarmRealmProxyInterface)realmObject).realmSet$person(null);
        }
        ((AlarmRealmProxyInterface)realmObject).realmSet$SSN(((AlarmRealmProxyInterface)newObject).realmGet$SSN());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Address(((AlarmRealmProxyInterface)newObject).realmGet$Address());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TimeReceived(((AlarmRealmProxyInterface)newObject).realmGet$TimeReceived());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TimeAcknowledged(((AlarmRealmProxyInterface)newObject).realmGet$TimeAcknowledged());
        ((AlarmRealmProxyInterface)realmObject).realmSet$TimePresence(((AlarmRealmProxyInterface)newObject).realmGet$TimePresence());
        ((AlarmRealmProxyInterface)realmObject).realmSet$State(((AlarmRealmProxyInterface)newObject).realmGet$State());
        ((AlarmRealmProxyInterface)realmObject).realmSet$PersonName(((AlarmRealmProxyInterface)newObject).realmGet$PersonName());
        ((AlarmRealmProxyInterface)realmObject).realmSet$ReasonId(((AlarmRealmProxyInterface)newObject).realmGet$ReasonId());
        ((AlarmRealmProxyInterface)realmObject).realmSet$ReasonName(((AlarmRealmProxyInterface)newObject).realmGet$ReasonName());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Color(((AlarmRealmProxyInterface)newObject).realmGet$Color());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Priority(((AlarmRealmProxyInterface)newObject).realmGet$Priority());
        ((AlarmRealmProxyInterface)realmObject).realmSet$IPACS(((AlarmRealmProxyInterface)newObject).realmGet$IPACS());
        ((AlarmRealmProxyInterface)realmObject).realmSet$VoiceAlarm(((AlarmRealmProxyInterface)newObject).realmGet$VoiceAlarm());
        ((AlarmRealmProxyInterface)realmObject).realmSet$CallbackNumber(((AlarmRealmProxyInterface)newObject).realmGet$CallbackNumber());

        RealmList<Assignment> actionsList = ((AlarmRealmProxyInterface)newObject).realmGet$actions();
        RealmList<Assignment> actionsRealmList = ((AlarmRealmProxyInterface)realmObject).realmGet$actions();
        // The stored list is cleared first, so the result holds exactly newObject's actions, and a
        // null list leaves it empty.
        actionsRealmList.clear();
        if (actionsList != null) {
            for (int i = 0; i < actionsList.size(); i++) {
                // Example: new actions [b1, b2, b3] with b2 cached become [copy of b1, cached b2,
                // copy of b3], in that order.
                Assignment actionsItem = (Assignment) cache.get((Assignment) actionsList.b(i));
                if (actionsItem != null) {
                    actionsRealmList.a(actionsItem);
                } else {
                    actionsRealmList.a(ActionRealmProxy.copyOrUpdate(realm, (Assignment) actionsList.b(i), cache));
                }
            }
        }

        ((AlarmRealmProxyInterface)realmObject).realmSet$PresenceVerification(((AlarmRealmProxyInterface)newObject).realmGet$PresenceVerification());
        ((AlarmRealmProxyInterface)realmObject).realmSet$RequiresPresence(((AlarmRealmProxyInterface)newObject).realmGet$RequiresPresence());
        ((AlarmRealmProxyInterface)realmObject).realmSet$RequiresAction(((AlarmRealmProxyInterface)newObject).realmGet$RequiresAction());
        ((AlarmRealmProxyInterface)realmObject).realmSet$RequiresReason(((AlarmRealmProxyInterface)newObject).realmGet$RequiresReason());
        ((AlarmRealmProxyInterface)realmObject).realmSet$AcknowledgeVerification(((AlarmRealmProxyInterface)newObject).realmGet$AcknowledgeVerification());
        ((AlarmRealmProxyInterface)realmObject).realmSet$Swiped(((AlarmRealmProxyInterface)newObject).realmGet$Swiped());
        ((AlarmRealmProxyInterface)realmObject).realmSet$VideoURL(((AlarmRealmProxyInterface)newObject).realmGet$VideoURL());
        ((AlarmRealmProxyInterface)realmObject).realmSet$ResponsePerson(((AlarmRealmProxyInterface)newObject).realmGet$ResponsePerson());
        // The managed object passed in is returned, so callers keep the proxy found by primary
        // key.
        return realmObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the Realm's g(), the table's l() and the row index, the same three values
        // equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR of its high and low halves; example: row 5
        // gives 5 ^ 0 = 5, and the result is 31 * (31 * (31 * 17 + h1) + h2) + 5, with h1 and h2
        // the two name hashes or 0 when null.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AlarmRealmProxy of exactly this class can be equal; a plain Alarm never is,
        // even with the same ID.
        if (o == null || getClass() != o.getClass()) return false;
        AlarmRealmProxy aAlarm = (AlarmRealmProxy)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aAlarm.proxyState.a().g();
        // Two null Realm names count as equal; one null and one non-null do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aAlarm.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index within the table; field values themselves are never
        // compared.
        if (proxyState.b().c() != aAlarm.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds one column index per Alarm field; an instance is filled by name in the constructor, or
     * copied from another instance through a(ColumnInfo).
     */
    static final class AlarmColumnInfo extends ColumnInfo implements Cloneable {
        public long idIndex;
        public long codeIndex;
        public long statusIndex;
        public long typeDescriptionIndex;
        public long personIndex;
        public long ssnIndex;
        public long addressIndex;
        public long timeReceivedIndex;
        public long timeAcknowledgedIndex;
        public long timePresenceIndex;
        public long stateIndex;
        public long personNameIndex;
        public long reasonIdIndex;
        public long reasonNameIndex;
        public long colorIndex;
        public long priorityIndex;
        public long ipacsIndex;
        public long voiceAlarmIndex;
        public long callbackNumberIndex;
        public long actionsIndex;
        public long presenceVerificationIndex;
        public long requiresPresenceIndex;
        public long requiresActionIndex;
        public long requiresReasonIndex;
        public long acknowledgeVerificationIndex;
        public long swipedIndex;
        public long videoURLIndex;
        public long responsePersonIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to the superclass's a() and casts, so super.a() has to produce an
            // AlarmColumnInfo for this to succeed.
            return (AlarmColumnInfo) super.a();
        }

        AlarmColumnInfo(String path, Table table) {
            // Sized for the 28 fields; each index is found with a(path, table, "Alarm", name) and
            // also recorded in this map under the field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(28);
            idIndex = a(path, table, "Alarm", "ID");
            indicesMap.put("ID", idIndex);
            codeIndex = a(path, table, "Alarm", "Code");
            indicesMap.put("Code", codeIndex);
            statusIndex = a(path, table, "Alarm", "Status");
            indicesMap.put("Status", statusIndex);
            typeDescriptionIndex = a(path, table, "Alarm", "TypeDescription");
            indicesMap.put("TypeDescription", typeDescriptionIndex);
            personIndex = a(path, table, "Alarm", "person");
            indicesMap.put("person", personIndex);
            ssnIndex = a(path, table, "Alarm", "SSN");
            indicesMap.put("SSN", ssnIndex);
            addressIndex = a(path, table, "Alarm", "Address");
            indicesMap.put("Address", addressIndex);
            timeReceivedIndex = a(path, table, "Alarm", "TimeReceived");
            indicesMap.put("TimeReceived", timeReceivedIndex);
            timeAcknowledgedIndex = a(path, table, "Alarm", "TimeAcknowledged");
            indicesMap.put("TimeAcknowledged", timeAcknowledgedIndex);
            timePresenceIndex = a(path, table, "Alarm", "TimePresence");
            indicesMap.put("TimePresence", timePresenceIndex);
            stateIndex = a(path, table, "Alarm", "State");
            indicesMap.put("State", stateIndex);
            personNameIndex = a(path, table, "Alarm", "PersonName");
            indicesMap.put("PersonName", personNameIndex);
            reasonIdIndex = a(path, table, "Alarm", "ReasonId");
            indicesMap.put("ReasonId", reasonIdIndex);
            reasonNameIndex = a(path, table, "Alarm", "ReasonName");
            indicesMap.put("ReasonName", reasonNameIndex);
            colorIndex = a(path, table, "Alarm", "Color");
            indicesMap.put("Color", colorIndex);
            priorityIndex = a(path, table, "Alarm", "Priority");
            indicesMap.put("Priority", priorityIndex);
            ipacsIndex = a(path, table, "Alarm", "IPACS");
            indicesMap.put("IPACS", ipacsIndex);
            voiceAlarmIndex = a(path, table, "Alarm", "VoiceAlarm");
            indicesMap.put("VoiceAlarm", voiceAlarmIndex);
            callbackNumberIndex = a(path, table, "Alarm", "CallbackNumber");
            indicesMap.put("CallbackNumber", callbackNumberIndex);
            actionsIndex = a(path, table, "Alarm", "actions");
            indicesMap.put("actions", actionsIndex);
            presenceVerificationIndex = a(path, table, "Alarm", "PresenceVerification");
            indicesMap.put("PresenceVerification", presenceVerificationIndex);
            requiresPresenceIndex = a(path, table, "Alarm", "RequiresPresence");
            indicesMap.put("RequiresPresence", requiresPresenceIndex);
            requiresActionIndex = a(path, table, "Alarm", "RequiresAction");
            indicesMap.put("RequiresAction", requiresActionIndex);
            requiresReasonIndex = a(path, table, "Alarm", "RequiresReason");
            indicesMap.put("RequiresReason", requiresReasonIndex);
            acknowledgeVerificationIndex = a(path, table, "Alarm", "AcknowledgeVerification");
            indicesMap.put("AcknowledgeVerification", acknowledgeVerificationIndex);
            swipedIndex = a(path, table, "Alarm", "Swiped");
            indicesMap.put("Swiped", swipedIndex);
            videoURLIndex = a(path, table, "Alarm", "VideoURL");
            indicesMap.put("VideoURL", videoURLIndex);
            responsePersonIndex = a(path, table, "Alarm", "ResponsePerson");
            indicesMap.put("ResponsePerson", responsePersonIndex);
            // The name-to-index map is handed to the superclass once, after all 28 entries are in.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // The cast throws ClassCastException when other is any ColumnInfo subclass other than
            // AlarmColumnInfo.
            final AlarmColumnInfo otherInfo = (AlarmColumnInfo) other;
            idIndex = otherInfo.idIndex;
            codeIndex = otherInfo.codeIndex;
            statusIndex = otherInfo.statusIndex;
            typeDescriptionIndex = otherInfo.typeDescriptionIndex;
            personIndex = otherInfo.personIndex;
            ssnIndex = otherInfo.ssnIndex;
            addressIndex = otherInfo.addressIndex;
            timeReceivedIndex = otherInfo.timeReceivedIndex;
            timeAcknowledgedIndex = otherInfo.timeAcknowledgedIndex;
            timePresenceIndex = otherInfo.timePresenceIndex;
            stateIndex = otherInfo.stateIndex;
            personNameIndex = otherInfo.personNameIndex;
            reasonIdIndex = otherInfo.reasonIdIndex;
            reasonNameIndex = otherInfo.reasonNameIndex;
            colorIndex = otherInfo.colorIndex;
            priorityIndex = otherInfo.priorityIndex;
            ipacsIndex = otherInfo.ipacsIndex;
            voiceAlarmIndex = otherInfo.voiceAlarmIndex;
            callbackNumberIndex = otherInfo.callbackNumberIndex;
            actionsIndex = otherInfo.actionsIndex;
            presenceVerificationIndex = otherInfo.presenceVerificationIndex;
            requiresPresenceIndex = otherInfo.requiresPresenceIndex;
            requiresActionIndex = otherInfo.requiresActionIndex;
            requiresReasonIndex = otherInfo.requiresReasonIndex;
            acknowledgeVerificationIndex = otherInfo.acknowledgeVerificationIndex;
            swipedIndex = otherInfo.swipedIndex;
            videoURLIndex = otherInfo.videoURLIndex;
            responsePersonIndex = otherInfo.responsePersonIndex;
            // After the 28 index fields are copied, the other instance's b() is passed to a as
            // well.
            a(otherInfo.b());
        }
    }

}
