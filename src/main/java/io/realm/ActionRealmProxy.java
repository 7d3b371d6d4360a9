/*
 * Maps the Action model onto a stored table of twelve columns: five string, five boolean and two
 * integer. A proxy is bound once through a(), which fills proxyState and columnInfo from the
 * current object context, and every realmGet$/realmSet$ accessor then reaches its column through
 * the index that columnInfo holds. The static methods create the class_Action table, check an
 * existing one against the model and build its indices, copy an Action into a realm, or copy a
 * proxy out into a plain Action. equals and hashCode both rest on the same three values, so
 * proxies that compare equal also hash alike.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;
import se.dravavia.tesapp.data.model.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because it extends Action, a proxy can be passed wherever an Action is expected, while its final
 * accessors read and write through proxyState instead of plain fields.
 */
public final class ActionRealmProxy extends Action
        implements ActionRealmProxyInterface, RealmObjectProxy {

    private static final List<String> FIELD_NAMES;

    static {
        List<String> names = new ArrayList<>();
        names.add("ActionID");
        names.add("ServiceID");
        names.add("Name");
        names.add("Done");
        names.add("Planned");
        names.add("AutoJournal");
        names.add("ExceptionID");
        names.add("Time");
        names.add("Count");
        names.add("TimeSelection");
        names.add("ExceptionText");
        names.add("ManualSelection");
        FIELD_NAMES = Collections.unmodifiableList(names);
    }

    /**
     * Column positions for every field, assigned in a(); it stays null until then, so no accessor
     * may run before binding.
     */
    private ActionColumnInfo columnInfo;
    /**
     * Created in a() and handed out by i(); copyOrUpdate reads the source object's state through
     * i() to decide whether it may copy, skip or reject it.
     */
    private ProxyState<Action> proxyState;

    ActionRealmProxy() {
        proxyState.h();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void a() {
        // Binding happens only on the first call; later calls keep the first context's values even
        // if BaseRealm.h_3 holds a different context by then.
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
            // The cast requires the context's column info to be an ActionColumnInfo; a context
            // prepared for another model class fails here with ClassCastException.
            columnInfo = (ActionColumnInfo) context.c();
            proxyState = new ProxyState<>(Action.class, this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public final String realmGet$ActionID() {
        // Each getter calls f() on proxyState.a() before touching the row, as each setter's else
        // branch does, then reads the column at this field's index in columnInfo.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.actionIDIndex);
    }

    @Override
    public final void realmSet$ActionID(String value) {
        // Setters take one of two paths. When proxyState.g() is true, the write goes through the
        // row's table e_() with the row position c(), and only if proxyState.c() is also true;
        // otherwise the value is dropped without error. When g() is false, the write goes straight
        // to the row after the same f() call the getters make.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null string is never passed as a value: it goes to the table's two-argument b
                // here, or to the row's c in the other branch, while a non-null string uses the
                // call that carries the value.
                if (value == null) {
                    row.e_().b(columnInfo.actionIDIndex, row.c());
                } else {
                    row.e_().b(columnInfo.actionIDIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.actionIDIndex);
            } else {
                proxyState.b().a(columnInfo.actionIDIndex, value);
            }
        }
    }

    /**
     * ServiceID reads through the same string accessor k as ActionID, so a stored null comes back
     * as a Java null.
     */
    @Override
    public final String realmGet$ServiceID() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.serviceIDIndex);
    }

    /**
     * Same two-path pattern as realmSet$ActionID, using serviceIDIndex; a null ServiceID takes the
     * separate null call on both paths.
     */
    @Override
    public final void realmSet$ServiceID(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.serviceIDIndex, row.c());
                } else {
                    row.e_().b(columnInfo.serviceIDIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.serviceIDIndex);
            } else {
                proxyState.b().a(columnInfo.serviceIDIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$Name() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Same pattern for Name; adding another string field means copying this shape with its own
     * index, null branch included.
     */
    @Override
    public final void realmSet$Name(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.nameIndex, row.c());
                } else {
                    row.e_().b(columnInfo.nameIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public final boolean realmGet$Done() {
        proxyState.a().f();
        // Boolean columns are read with the row's g, strings with k and integers with f; each
        // getter must use the accessor matching the type createTable gave its column.
        return proxyState.b().g(columnInfo.doneIndex);
    }

    @Override
    public final void realmSet$Done(boolean value) {
        // Boolean setters need no null branch because a primitive boolean cannot be null, which
        // matches validateTable rejecting these columns when table.b reports true for them.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.doneIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.doneIndex, value);
        }
    }

    @Override
    public final boolean realmGet$Planned() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.plannedIndex);
    }

    /**
     * Same boolean pattern as realmSet$Done, using plannedIndex, with the table's a on the g()
     * path and the row's a otherwise.
     */
    @Override
    public final void realmSet$Planned(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.plannedIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.plannedIndex, value);
        }
    }

    @Override
    public final boolean realmGet$AutoJournal() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.autoJournalIndex);
    }

    /**
     * AutoJournal follows the Done pattern; a write on the g() path is silently dropped when
     * proxyState.c() is false.
     */
    @Override
    public final void realmSet$AutoJournal(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.autoJournalIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.autoJournalIndex, value);
        }
    }

    @Override
    public final String realmGet$ExceptionID() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.exceptionIDIndex);
    }

    /**
     * ExceptionID is a string column like ActionID, so it keeps both null branches.
     */
    @Override
    public final void realmSet$ExceptionID(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.exceptionIDIndex, row.c());
                } else {
                    row.e_().b(columnInfo.exceptionIDIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.exceptionIDIndex);
            } else {
                proxyState.b().a(columnInfo.exceptionIDIndex, value);
            }
        }
    }

    @Override
    public final int realmGet$Time() {
        proxyState.a().f();
        // The stored integer is narrowed by the (int) cast, so only its low 32 bits survive: a
        // stored 4294967301 (2^32 + 5) would read back as 5, and 2147483648 as -2147483648.
        return (int) proxyState.b().f(columnInfo.timeIndex);
    }

    @Override
    public final void realmSet$Time(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // Integer setters use the table's b with the int value where boolean setters use
                // its a; keep the call matched to the column type when editing.
                row.e_().b(columnInfo.timeIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeIndex, value);
        }
    }

    @Override
    public final int realmGet$Count() {
        proxyState.a().f();
        // Count uses the same narrowing cast as Time, so a value outside the int range would wrap
        // the same way.
        return (int) proxyState.b().f(columnInfo.countIndex);
    }

    @Override
    public final void realmSet$Count(int value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().b(columnInfo.countIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.countIndex, value);
        }
    }

    @Override
    public final boolean realmGet$TimeSelection() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.timeSelectionIndex);
    }

    /**
     * TimeSelection follows the Done pattern with timeSelectionIndex.
     */
    @Override
    public final void realmSet$TimeSelection(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.timeSelectionIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.timeSelectionIndex, value);
        }
    }

    @Override
    public final String realmGet$ExceptionText() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.exceptionTextIndex);
    }

    /**
     * ExceptionText is the last string column and keeps the same null handling as the other four.
     */
    @Override
    public final void realmSet$ExceptionText(String value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.e_().b(columnInfo.exceptionTextIndex, row.c());
                } else {
                    row.e_().b(columnInfo.exceptionTextIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.exceptionTextIndex);
            } else {
                proxyState.b().a(columnInfo.exceptionTextIndex, value);
            }
        }
    }

    @Override
    public final boolean realmGet$ManualSelection() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.manualSelectionIndex);
    }

    /**
     * ManualSelection is the last of the five boolean fields and follows the Done pattern.
     */
    @Override
    public final void realmSet$ManualSelection(boolean value) {
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.e_().a(columnInfo.manualSelectionIndex, row.c(), value);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.manualSelectionIndex, value);
        }
    }

    /**
     * Returns the class_Action table, adding its twelve columns only when sharedRealm.a reports
     * the name as absent; an existing table is returned from sharedRealm.b with no look at its
     * columns, so checking them is left to validateTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Action")) {
            Table table = sharedRealm.b("class_Action");
            // The third argument is true for the five STRING columns and false for the boolean and
            // integer ones, the same split validateTable tests through table.b: true is required
            // for ActionID, ServiceID, Name, ExceptionID and ExceptionText, false for the rest.
            table.a(RealmFieldType.STRING, "ActionID", true);
            table.a(RealmFieldType.STRING, "ServiceID", true);
            table.a(RealmFieldType.STRING, "Name", true);
            table.a(RealmFieldType.BOOLEAN, "Done", false);
            table.a(RealmFieldType.BOOLEAN, "Planned", false);
            table.a(RealmFieldType.BOOLEAN, "AutoJournal", false);
            table.a(RealmFieldType.STRING, "ExceptionID", true);
            table.a(RealmFieldType.INTEGER, "Time", false);
            table.a(RealmFieldType.INTEGER, "Count", false);
            table.a(RealmFieldType.BOOLEAN, "TimeSelection", false);
            table.a(RealmFieldType.STRING, "ExceptionText", true);
            table.a(RealmFieldType.BOOLEAN, "ManualSelection", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_Action");
    }

    // Checks that the stored table matches this model's columns, types and nullability.
    public static ActionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation stops at the first mismatch, because every check throws a
        // RealmMigrationNeededException built with sharedRealm.d(), so a caller sees one problem
        // per run.
        if (!sharedRealm.a("class_Action")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "The 'Action' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Action");
        final long columnCount = table.e();
        // Fewer than 12 columns always fails. More than 12 fails unless allowExtraColumns is set,
        // in which case it is only logged: 14 columns with the flag logs "expected 12 but was 14"
        // and goes on, while 11 throws whatever the flag says.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.d(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // The name-to-type map covers every stored column, extras included, but later steps look
        // up only the twelve model names, so extra columns are never type-checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Column info is built before the per-field checks because the nullability tests need its
        // indices.
        final ActionColumnInfo columnInfo = new ActionColumnInfo(sharedRealm.d(), table);

        // A table for which table.h() is true is rejected, and the message names the column found
        // at table.g().
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Primary Key defined for field " + table.d(table.g()) + " was removed.");
        }

        // Each field passes three steps in turn: present in the map, of the expected
        // RealmFieldType, then the table.b test on its index. A type change therefore means
        // editing all three steps here as well as createTable.
        if (!columnTypes.containsKey("ActionID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ActionID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ActionID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ActionID' in existing Realm file.");
        }
        // For string fields the check fails when table.b is false; from Done onward the boolean
        // and integer fields fail when table.b is true instead.
        if (!table.b(columnInfo.actionIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ActionID' is required. Either set @Required to field 'ActionID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ServiceID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ServiceID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ServiceID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ServiceID' in existing Realm file.");
        }
        if (!table.b(columnInfo.serviceIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ServiceID' is required. Either set @Required to field 'ServiceID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Done")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Done' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Done") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Done' in existing Realm file.");
        }
        // First of the inverted tests, which every boolean and integer field repeats.
        if (table.b(columnInfo.doneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Done' does support null values in the existing Realm file. Use corresponding boxed type for field 'Done' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Planned")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Planned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Planned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'Planned' in existing Realm file.");
        }
        if (table.b(columnInfo.plannedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Planned' does support null values in the existing Realm file. Use corresponding boxed type for field 'Planned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("AutoJournal")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'AutoJournal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AutoJournal") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'AutoJournal' in existing Realm file.");
        }
        if (table.b(columnInfo.autoJournalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'AutoJournal' does support null values in the existing Realm file. Use corresponding boxed type for field 'AutoJournal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ExceptionID")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ExceptionID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ExceptionID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ExceptionID' in existing Realm file.");
        }
        if (!table.b(columnInfo.exceptionIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ExceptionID' is required. Either set @Required to field 'ExceptionID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Time")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Time and Count must be INTEGER columns; the model reads them as int through the
        // narrowing cast in their getters.
        if (columnTypes.get("Time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Time' in existing Realm file.");
        }
        if (table.b(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Time' does support null values in the existing Realm file. Use corresponding boxed type for field 'Time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Count")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'Count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'int' for field 'Count' in existing Realm file.");
        }
        if (table.b(columnInfo.countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'Count' does support null values in the existing Realm file. Use corresponding boxed type for field 'Count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TimeSelection")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'TimeSelection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TimeSelection") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'TimeSelection' in existing Realm file.");
        }
        if (table.b(columnInfo.timeSelectionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'TimeSelection' does support null values in the existing Realm file. Use corresponding boxed type for field 'TimeSelection' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ExceptionText")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ExceptionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ExceptionText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'String' for field 'ExceptionText' in existing Realm file.");
        }
        if (!table.b(columnInfo.exceptionTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ExceptionText' is required. Either set @Required to field 'ExceptionText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ManualSelection")) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Missing field 'ManualSelection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ManualSelection") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Invalid type 'boolean' for field 'ManualSelection' in existing Realm file.");
        }
        if (table.b(columnInfo.manualSelectionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.d(), "Field 'ManualSelection' does support null values in the existing Realm file. Use corresponding boxed type for field 'ManualSelection' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all twelve fields pass every step.
        return columnInfo;
    }

    /**
     * The same literal appears in createTable and validateTable, so renaming the table means
     * changing all three places.
     */
    public static String getTableName() {
        return "class_Action";
    }

    public static Action copyOrUpdate(Realm realm, Action object, Map<RealmModel, RealmObjectProxy> cache) {
        boolean foundValidArgument = true;
        // A proxy whose i().a() is set but whose c differs from this realm's c is refused with
        // IllegalArgumentException; plain Action objects and proxies with a null i().a() pass this
        // check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i().a() != null && ((RealmObjectProxy) object).i().a().c != realm.c) {
            foundValidArgument = false;
        }
        if (!foundValidArgument) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        boolean sameRealmInstance = false;
        if (object instanceof RealmObjectProxy) {
            final ProxyState state = ((RealmObjectProxy) object).i();
            // A proxy whose i().a().g() equals realm.g() is returned as it is, with no copy and no
            // cache entry.
            if (state.a() != null && state.a().g().equals(realm.g())) {
                sameRealmInstance = true;
            }
        }

        if (sameRealmInstance) {
            return object;
        }

        final Action realmObject;
        BaseRealm.h_3.get();
        // The cache maps each source to the copy already made for it, so the same source passed
        // twice with one cache yields a single target.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Action) cachedRealmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Action) cachedRealmObject;
            } else {
                // Each uncached source gets its target from realm.a; nothing here searches for an
                // existing target by field value, so calls with separate caches produce separate
                // targets.
                realmObject = realm.a(Action.class, false, Collections.<String>emptyList());
                // The target is put in the cache before its fields are filled, so a lookup of the
                // same source during the copy finds it.
                cache.put(object, (RealmObjectProxy) realmObject);

                // Both casts need the source and target to implement ActionRealmProxyInterface.
                // Fields are moved one at a time through getter/setter pairs, so each write takes
                // the setter's two-path logic, and a null string takes its null branch.
                ActionRealmProxyInterface realmObjectSource = (ActionRealmProxyInterface) object;
                ActionRealmProxyInterface realmObjectCopy = (ActionRealmProxyInterface) realmObject;

                realmObjectCopy.realmSet$ActionID(realmObjectSource.realmGet$ActionID());
                realmObjectCopy.realmSet$ServiceID(realmObjectSource.realmGet$ServiceID());
                realmObjectCopy.realmSet$Name(realmObjectSource.realmGet$Name());
                realmObjectCopy.realmSet$Done(realmObjectSource.realmGet$Done());
                realmObjectCopy.realmSet$Planned(realmObjectSource.realmGet$Planned());
                realmObjectCopy.realmSet$AutoJournal(realmObjectSource.realmGet$AutoJournal());
                realmObjectCopy.realmSet$ExceptionID(realmObjectSource.realmGet$ExceptionID());
                realmObjectCopy.realmSet$Time(realmObjectSource.realmGet$Time());
                realmObjectCopy.realmSet$Count(realmObjectSource.realmGet$Count());
                realmObjectCopy.realmSet$TimeSelection(realmObjectSource.realmGet$TimeSelection());
                realmObjectCopy.realmSet$ExceptionText(realmObjectSource.realmGet$ExceptionText());
                realmObjectCopy.realmSet$ManualSelection(realmObjectSource.realmGet$ManualSelection());
                return realmObject;
            }
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth: with maxDepth 0, a
     * call at depth 0 copies, while one at depth 1 returns null.
     */
    public static Action createDetachedCopy(Action realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        final Action unmanagedObject;
        if (cachedObject != null) {
            // A cached copy whose a is at most currentDepth is reused unchanged. If it was
            // recorded deeper, say a = 3 now reached at depth 1, the same object is refilled and a
            // lowered to 1, so an earlier deeper visit does not limit a shallower one.
            if (currentDepth >= cachedObject.a) {
                return (Action) cachedObject.b;
            }
            unmanagedObject = (Action) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // A new plain Action is cached with its depth before any field is filled, so a repeat
            // visit during the copy returns this object.
            unmanagedObject = new Action();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }

        // Reads go through the source's getters, so a source proxy must already be bound by a()
        // for this loop to work.
        ActionRealmProxyInterface realmObjectSource = (ActionRealmProxyInterface) realmObject;
        ActionRealmProxyInterface realmObjectCopy = (ActionRealmProxyInterface) unmanagedObject;

        realmObjectCopy.realmSet$ActionID(realmObjectSource.realmGet$ActionID());
        realmObjectCopy.realmSet$ServiceID(realmObjectSource.realmGet$ServiceID());
        realmObjectCopy.realmSet$Name(realmObjectSource.realmGet$Name());
        realmObjectCopy.realmSet$Done(realmObjectSource.realmGet$Done());
        realmObjectCopy.realmSet$Planned(realmObjectSource.realmGet$Planned());
        realmObjectCopy.realmSet$AutoJournal(realmObjectSource.realmGet$AutoJournal());
        realmObjectCopy.realmSet$ExceptionID(realmObjectSource.realmGet$ExceptionID());
        realmObjectCopy.realmSet$Time(realmObjectSource.realmGet$Time());
        realmObjectCopy.realmSet$Count(realmObjectSource.realmGet$Count());
        realmObjectCopy.realmSet$TimeSelection(realmObjectSource.realmGet$TimeSelection());
        realmObjectCopy.realmSet$ExceptionText(realmObjectSource.realmGet$ExceptionText());
        realmObjectCopy.realmSet$ManualSelection(realmObjectSource.realmGet$ManualSelection());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Returns "Invalid object" when RealmObject.a(this) is false, before any getter runs.
        // Otherwise the text looks like Action =
        // [{ActionID:A1},{ServiceID:null},...,{ManualSelection:false}], with fields in schema
        // order and null strings written as null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Action = [");
        stringBuilder.append("{ActionID:");
        // Each string getter runs twice here, once for the null test and once for the append.
        stringBuilder.append(realmGet$ActionID() != null ? realmGet$ActionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ServiceID:");
        stringBuilder.append(realmGet$ServiceID() != null ? realmGet$ServiceID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Done:");
        stringBuilder.append(realmGet$Done());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Planned:");
        stringBuilder.append(realmGet$Planned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AutoJournal:");
        stringBuilder.append(realmGet$AutoJournal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExceptionID:");
        stringBuilder.append(realmGet$ExceptionID() != null ? realmGet$ExceptionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Time:");
        stringBuilder.append(realmGet$Time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Count:");
        stringBuilder.append(realmGet$Count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TimeSelection:");
        stringBuilder.append(realmGet$TimeSelection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExceptionText:");
        stringBuilder.append(realmGet$ExceptionText() != null ? realmGet$ExceptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ManualSelection:");
        stringBuilder.append(realmGet$ManualSelection());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i() {
        // Null until a() has run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Built from the same three values equals compares: the realm's g(), the table name l()
        // and the row position c(). A null string counts as 0, so the sum starts at 17 and each
        // step is 31 times the running result plus the next part, e.g. 31 * 17 = 527 before the
        // first hash is added.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().e_().l();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row position is folded to an int by xoring its high and low 32 bits: position 5
        // gives 5, while 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a plain Action never equals a proxy, and field values are
        // never compared, only where the row sits.
        if (o == null || getClass() != o.getClass()) return false;

        ActionRealmProxy aAction = (ActionRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aAction.proxyState.a().g();
        // The comparison is null-safe: two null values count as equal, while null against a
        // non-null value does not. The table name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().e_().l();
        String otherTableName = aAction.proxyState.b().e_().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies on the same realm and table are equal exactly when their row positions match.
        if (proxyState.b().c() != aAction.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds one column index per model field, filled by name from the table and copied between
     * instances by a(ColumnInfo).
     */
    static final class ActionColumnInfo extends ColumnInfo
            implements Cloneable {

        public long actionIDIndex;
        public long serviceIDIndex;
        public long nameIndex;
        public long doneIndex;
        public long plannedIndex;
        public long autoJournalIndex;
        public long exceptionIDIndex;
        public long timeIndex;
        public long countIndex;
        public long timeSelectionIndex;
        public long exceptionTextIndex;
        public long manualSelectionIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to ColumnInfo's a and narrows the result to ActionColumnInfo.
            return (ActionColumnInfo) super.a();
        }

        ActionColumnInfo(String path, Table table) {
            // Each index is stored in its field and, boxed to Long, in the map under its column
            // name; the map then goes to a(indicesMap), so the fields and the map agree when
            // construction ends.
            Map<String, Long> indicesMap = new HashMap<>(12);
            // The value of the assignment expression is what enters the map, so field and map
            // entry cannot drift apart here.
            indicesMap.put("ActionID", this.actionIDIndex = a(path, table, "Action", "ActionID"));
            indicesMap.put("ServiceID", this.serviceIDIndex = a(path, table, "Action", "ServiceID"));
            indicesMap.put("Name", this.nameIndex = a(path, table, "Action", "Name"));
            indicesMap.put("Done", this.doneIndex = a(path, table, "Action", "Done"));
            indicesMap.put("Planned", this.plannedIndex = a(path, table, "Action", "Planned"));
            indicesMap.put("AutoJournal", this.autoJournalIndex = a(path, table, "Action", "AutoJournal"));
            indicesMap.put("ExceptionID", this.exceptionIDIndex = a(path, table, "Action", "ExceptionID"));
            indicesMap.put("Time", this.timeIndex = a(path, table, "Action", "Time"));
            indicesMap.put("Count", this.countIndex = a(path, table, "Action", "Count"));
            indicesMap.put("TimeSelection", this.timeSelectionIndex = a(path, table, "Action", "TimeSelection"));
            indicesMap.put("ExceptionText", this.exceptionTextIndex = a(path, table, "Action", "ExceptionText"));
            indicesMap.put("ManualSelection", this.manualSelectionIndex = a(path, table, "Action", "ManualSelection"));

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // The source must be an ActionColumnInfo or the cast throws ClassCastException; all
            // twelve indices are copied.
            final ActionColumnInfo srcInfo = (ActionColumnInfo) src;
            this.actionIDIndex = srcInfo.actionIDIndex;
            this.serviceIDIndex = srcInfo.serviceIDIndex;
            this.nameIndex = srcInfo.nameIndex;
            this.doneIndex = srcInfo.doneIndex;
            this.plannedIndex = srcInfo.plannedIndex;
            this.autoJournalIndex = srcInfo.autoJournalIndex;
            this.exceptionIDIndex = srcInfo.exceptionIDIndex;
            this.timeIndex = srcInfo.timeIndex;
            this.countIndex = srcInfo.countIndex;
            this.timeSelectionIndex = srcInfo.timeSelectionIndex;
            this.exceptionTextIndex = srcInfo.exceptionTextIndex;
            this.manualSelectionIndex = srcInfo.manualSelectionIndex;

            // Passes the source's b() on to the base class after the fields are copied; a new
            // field must be copied above as well as resolved in the constructor.
            a(srcInfo.b());
        }
    }
}
