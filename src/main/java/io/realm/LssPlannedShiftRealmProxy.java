/*
 * Binds the Period model to a stored table named class_LssPlannedShift, with Date columns From and
 * To and a String column Type. initTable creates that table when it is absent. validateTable
 * checks an existing table and returns a LssPlannedShiftColumnInfo holding each column's index,
 * and the getters and setters reach the current row through those indexes. copyOrUpdate makes a
 * stored copy of a Period and createDetachedCopy makes a plain Period copy; both move the three
 * values through LssPlannedShiftRealmInterface. a() must run before any accessor, because
 * columnInfo and proxyState stay null until it fills them from the BaseRealm.h_3 context.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.dravavia.tesapp.data.model.Period;

/**
 * Each instance stands for one stored row; the overridden getters and setters read and write only
 * through proxyState and columnInfo.
 */
public final class LssPlannedShiftRealmProxy extends Period
    implements RealmObjectProxy, LssPlannedShiftRealmInterface
{
 /**
  * Holds the column number of each of the three values for one opened table, looked up once by
  * name so that accessors can address columns by number.
  */
 static final class LssPlannedShiftColumnInfo extends ColumnInfo
         implements Cloneable
    {

        /**
         * Set in the constructor and replaced as a group by a(ColumnInfo); every accessor call
         * reads one of these.
         */
        public long fromIndex;
        public long toIndex;
        public long typeIndex;

         @Override
         public final Object clone()
            throws CloneNotSupportedException
        {
            // Returns the base class's a() result cast to this type, so a result of any other
            // class throws ClassCastException.
            return (LssPlannedShiftColumnInfo)super.a();
        }

         /**
          * Looks up the column indexes by class name and column name in the order From, To, Type,
          * then hands the full name-to-index map to the base class; s is passed unchanged to each
          * lookup.
          */
         LssPlannedShiftColumnInfo(String s, Table table)
            
        {
            Map map;
            // Capacity 3 matches the three entries put into it below.
            map = new HashMap(3);
            fromIndex = a(s, table, "LssPlannedShift", "From");
            map.put("From", Long.valueOf(fromIndex));
            toIndex = a(s, table, "LssPlannedShift", "To");
            map.put("To", Long.valueOf(toIndex));
            typeIndex = a(s, table, "LssPlannedShift", "Type");
            map.put("Type", Long.valueOf(typeIndex));
            a(map);
            return;
        }

        /**
         * Copies another column set's three indexes into this one and takes the base-class state
         * from its b(); an argument of another ColumnInfo subclass makes the cast throw
         * ClassCastException.
         */
        @Override
        public final void a(ColumnInfo columninfo)
        {
            LssPlannedShiftColumnInfo lssplannedshiftcolumninfo;
            lssplannedshiftcolumninfo = (LssPlannedShiftColumnInfo)columninfo;
            fromIndex = lssplannedshiftcolumninfo.fromIndex;
            toIndex = lssplannedshiftcolumninfo.toIndex;
            typeIndex = lssplannedshiftcolumninfo.typeIndex;
            a(lssplannedshiftcolumninfo.b());
        }
    }


    LssPlannedShiftRealmProxy()
    {
        proxyState.h();
    }

    /**
     * Returns a stored counterpart of period: period itself when its Realm's g() matches
     * realminstance.g(), a copy already recorded in map during this call, or a new object with
     * From, To and Type copied over.
     */
    public static Period copyOrUpdate(Realm realminstance, Period period, Map<RealmModel, RealmObjectProxy> map)
    {
        // A source held by a Realm whose c differs from realminstance.c is refused before anything
        // is created or written.
        if((period instanceof RealmObjectProxy) && ((RealmObjectProxy)period).i().a() != null && ((RealmObjectProxy)period).i().a().c != realminstance.c)
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        if((period instanceof RealmObjectProxy) && ((RealmObjectProxy)period).i().a() != null && ((RealmObjectProxy)period).i().a().g().equals(realminstance.g()))
            return period;
        BaseRealm.h_3.get();
        RealmObjectProxy realmobjectproxy = (RealmObjectProxy)map.get(period);
        if(realmobjectproxy != null)
            return (Period)realmobjectproxy;
        RealmObjectProxy realmobjectproxy1 = (RealmObjectProxy)map.get(period);
        if(realmobjectproxy1 != null)
            return (Period)realmobjectproxy1;
        Period period1;
        // The false flag and the empty list go to realminstance.a as they are; the result is used
        // both as a Period and as a RealmObjectProxy.
        period1 = (Period)realminstance.a(Period.class, false, Collections.emptyList());
        // The copy is recorded before its fields are filled, so a later lookup of the same source
        // in this map returns this object instead of making a second copy.
        map.put(period, (RealmObjectProxy)period1);
        ((LssPlannedShiftRealmInterface) (period1)).setFrom(((LssPlannedShiftRealmInterface) (period)).getFrom());
        ((LssPlannedShiftRealmInterface) (period1)).setTo(((LssPlannedShiftRealmInterface) (period)).getTo());
        ((LssPlannedShiftRealmInterface) (period1)).setType(((LssPlannedShiftRealmInterface) (period)).getType());
        return period1;
    }

    /**
     * Builds a plain Period holding period's three values, or returns null when period is null or
     * currentDepth exceeds maxDepth; for example, with maxDepth 2 a call at depth 3 returns null.
     * The map keeps each source with the shallowest depth at which it was copied.
     */
    public static Period createDetachedCopy(Period period, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map)
    {
        Period detached;
        if(currentDepth <= maxDepth && period != null)
        {
            RealmObjectProxy.CacheData cachedata = map.get(period);
            if(cachedata != null)
            {
                // Already copied at this depth or shallower: reuse that copy
                if(currentDepth >= cachedata.a)
                    return (Period)cachedata.b;
                // Seen before only at a deeper level, for example cached at depth 3 and now
                // reached at depth 1: the same object is reused, its recorded depth drops to 1,
                // and its values are copied again below.
                detached = (Period)cachedata.b;
                cachedata.a = currentDepth;
            } else
            {
                // The new entry records the depth, so later calls for this source at the same or a
                // deeper level return this object without copying.
                detached = new Period();
                map.put(period, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detached));
            }
            ((LssPlannedShiftRealmInterface) (detached)).setFrom(((LssPlannedShiftRealmInterface) (period)).getFrom());
            ((LssPlannedShiftRealmInterface) (detached)).setTo(((LssPlannedShiftRealmInterface) (period)).getTo());
            ((LssPlannedShiftRealmInterface) (detached)).setType(((LssPlannedShiftRealmInterface) (period)).getType());
        } else
        {
            detached = null;
        }
        return detached;
    }

    /**
     * Checks that the stored class_LssPlannedShift table has the layout this proxy needs and
     * returns its column indexes. Each failed check throws RealmMigrationNeededException with
     * sharedrealm.d() as its first argument, so only the first failure is reported.
     */
    public static LssPlannedShiftColumnInfo validateTable(SharedRealm sharedrealm, boolean flag)
    {
        if(!sharedrealm.a("class_LssPlannedShift"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "The 'LssPlannedShift' class is missing from the schema for this Realm.");
        Table table;
        long l;
        table = sharedrealm.b("class_LssPlannedShift");
        l = table.e();
        // Fewer than 3 columns always fails, and more than 3 fails unless flag is true, in which
        // case the count is only logged. For example, 5 columns with flag true logs and carries
        // on, and the two extra columns are then ignored by the checks below.
        if(l != 3L)
        {
            if(l < 3L)
                throw new RealmMigrationNeededException(sharedrealm.d(), (new StringBuilder()).append("Field count is less than expected - expected 3 but was ").append(l).toString());
            if(!flag)
                throw new RealmMigrationNeededException(sharedrealm.d(), (new StringBuilder()).append("Field count is more than expected - expected 3 but was ").append(l).toString());
            RealmLog.b("Field count is more than expected - expected 3 but was %1$d", new Object[] {
                Long.valueOf(l)
            });
        }
        HashMap hashmap = new HashMap();
        // Maps every column name to its type, extra columns included, so that the checks below can
        // find fields by name.
        for(long l1 = 0L; l1 < l; l1++)
            hashmap.put(table.d(l1), table.e(l1));
        // Indexes are resolved before the field checks because each field's b check on the table
        // needs its column index.
        LssPlannedShiftColumnInfo lssplannedshiftcolumninfo = new LssPlannedShiftColumnInfo(sharedrealm.d(), table);
        // When table.h() is true, the error names the column found at index table.g().
        if(table.h())
            throw new RealmMigrationNeededException(sharedrealm.d(), (new StringBuilder()).append("Primary Key defined for field ").append(table.d(table.g())).append(" was removed.").toString());
        // Each field is checked for presence, then type, then the table's b result at its index,
        // in the order From, To, Type.
        if(!hashmap.containsKey("From"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'From' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("From") != RealmFieldType.DATE)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'Date' for field 'From' in existing Realm file.");
        if(!table.b(lssplannedshiftcolumninfo.fromIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'From' is required. Either set @Required to field 'From' or migrate using RealmObjectSchema.setNullable().");
        if(!hashmap.containsKey("To"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'To' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("To") != RealmFieldType.DATE)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'Date' for field 'To' in existing Realm file.");
        if(!table.b(lssplannedshiftcolumninfo.toIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'To' is required. Either set @Required to field 'To' or migrate using RealmObjectSchema.setNullable().");
        if(!hashmap.containsKey("Type"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'Type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("Type") != RealmFieldType.STRING)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'String' for field 'Type' in existing Realm file.");
        if(!table.b(lssplannedshiftcolumninfo.typeIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'Type' is required. Either set @Required to field 'Type' or migrate using RealmObjectSchema.setNullable().");
        return lssplannedshiftcolumninfo;
    }

    /**
     * Creates class_LssPlannedShift with its three columns when the Realm lacks it; an existing
     * table is returned as is, and checking its columns is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedrealm)
    {
        Table table;
        if(!sharedrealm.a("class_LssPlannedShift"))
        {
            table = sharedrealm.b("class_LssPlannedShift");
            // Columns are added in the order From, To, Type, each with true as the third argument.
            table.a(RealmFieldType.DATE, "From", true);
            table.a(RealmFieldType.DATE, "To", true);
            table.a(RealmFieldType.STRING, "Type", true);
            // Runs only for a newly created table, after all three columns exist.
            table.b("");
        } else
        {
            table = sharedrealm.b("class_LssPlannedShift");
        }
        return table;
    }

    /**
     * The same name is written out in validateTable and initTable, so all three places must change
     * together.
     */
    public static String getTableName()
    {
        return "class_LssPlannedShift";
    }

    @Override
    public final String toString()
    {
        // An object that fails the RealmObject.a check prints as Invalid object without reading
        // any column.
        if(!RealmObject.a(this))
            return "Invalid object";
        // Produces text of the form LssPlannedShift = [{From:..},{To:..},{Type:..}], printing null
        // for any missing value.
        StringBuilder stringbuilder = (new StringBuilder("LssPlannedShift = [")).append("{From:");
        Object s;
        // Each getter runs twice, once for the null test and once for the value.
        if(getFrom() != null)
            s = getFrom();
        else
            s = "null";
        stringbuilder = stringbuilder.append(s).append("}").append(",").append("{To:");
        if(getTo() != null)
            s = getTo();
        else
            s = "null";
        stringbuilder = stringbuilder.append(s).append("}").append(",").append("{Type:");
        if(getType() != null)
            s = getType();
        else
            s = "null";
        return stringbuilder.append(s).append("}").append("]").toString();
    }

    @Override
    public final ProxyState i()
    {
        return proxyState;
    }

    @Override
    public final int hashCode()
    {
        // Combines the Realm's g() string, the table's l() string and the row's c() number, the
        // same three values that equals compares, so equal proxies give equal hashes. For example,
        // with both strings null and row 5, j is 527 times 31, or 16337, and the result is 31
        // times 16337 plus 5, which is 506452.
        int k = 0;
        String s = proxyState.a().g();
        String s1 = proxyState.b().e_().l();
        long l = proxyState.b().c();
        int i;
        int j;
        if(s != null)
            i = s.hashCode();
        else
            i = 0;
        j = (i + 527) * 31;
        if(s1 != null)
            k = s1.hashCode();
        // The XOR with the upper 32 bits folds the long row number into an int, and the int
        // arithmetic wraps on overflow.
        return (31 * (k + j) + (int)(l ^ l >>> 32));
    }

    /**
     * Fills columnInfo and proxyState from the context that BaseRealm.h_3.get() returns; the null
     * test makes repeat calls do nothing, so an existing state is never replaced.
     */
    @Override
    public final void a()
    {
        if(proxyState == null)
        {
            BaseRealm.RealmObjectContext objectcontext = (BaseRealm.RealmObjectContext)BaseRealm.h_3.get();
            columnInfo = (LssPlannedShiftColumnInfo)objectcontext.c();
            // The state is bound to Period.class and to this object before the four context values
            // are passed into it.
            proxyState = new ProxyState(Period.class, this);
            proxyState.a(objectcontext.a());
            proxyState.a(objectcontext.b());
            proxyState.a(objectcontext.d());
            proxyState.a(objectcontext.e());
        }
    }

    /**
     * Two proxies are equal when they have the same class and share the Realm g() string, the
     * table l() string and the row c() number; a plain Period therefore never equals a proxy.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        LssPlannedShiftRealmProxy lssplannedshiftrealmproxy = (LssPlannedShiftRealmProxy)obj;
        String s = proxyState.a().g();
        String s1 = lssplannedshiftrealmproxy.proxyState.a().g();
        // Null-safe comparison: two null strings count as equal.
        if(s == null ? s1 != null : !s.equals(s1))
            return false;
        String s2;
        String s3;
        s2 = proxyState.b().e_().l();
        s3 = lssplannedshiftrealmproxy.proxyState.b().e_().l();
        if(s2 == null ? s3 != null : !s2.equals(s3))
            return false;
        return proxyState.b().c() == lssplannedshiftrealmproxy.proxyState.b().c();
    }

    /**
     * Holds the field names in the order From, To, Type, wrapped so the list cannot be changed.
     */
    private static final List FIELD_NAMES;
    /**
     * Both fields are assigned only in a(), so they are null until it runs.
     */
    private LssPlannedShiftColumnInfo columnInfo;
    private ProxyState proxyState;

    static 
    {
        ArrayList arraylist = new ArrayList();
        arraylist.add("From");
        arraylist.add("To");
        arraylist.add("Type");
        FIELD_NAMES = Collections.unmodifiableList(arraylist);
    }

    /**
     * Returns null when the row's b check on the From column is true, and the stored date
     * otherwise; proxyState.a().f() runs before each read.
     */
    @Override
    public final java.util.Date getFrom()
    {
        proxyState.a().f();
        if(proxyState.b().b(columnInfo.fromIndex))
            return null;
        else
            return proxyState.b().j(columnInfo.fromIndex);
    }

    @Override
    public final java.util.Date getTo()
    {
        proxyState.a().f();
        if(proxyState.b().b(columnInfo.toIndex))
            return null;
        else
            return proxyState.b().j(columnInfo.toIndex);
    }

    /**
     * Unlike the date getters, this has no separate null test, so it returns whatever the row's k
     * returns for the Type column.
     */
    @Override
    public final String getType()
    {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.typeIndex);
    }


    /**
     * Takes one of two paths on proxyState.g(). When that is true, the write happens only if
     * proxyState.c() is also true, and it goes through the row's table e_() with row number
     * row.c(). Otherwise proxyState.a().f() runs first and the row is written directly. In both
     * paths a null clears the column through its own call instead of storing a value.
     */
    @Override
    public final void setFrom(java.util.Date date)
    {
        if(proxyState.g())
        {
            if(proxyState.c())
            {
                Row row = proxyState.b();
                if(date == null)
                    row.e_().b(columnInfo.fromIndex, row.c());
                else
                    row.e_().a(columnInfo.fromIndex, row.c(), date);
            }
        } else
        {
            proxyState.a().f();
            if(date == null)
                proxyState.b().c(columnInfo.fromIndex);
            else
                proxyState.b().a(columnInfo.fromIndex, date);
        }
    }

    /**
     * Same two paths as setFrom, applied to the To column.
     */
    @Override
    public final void setTo(java.util.Date date)
    {
        if(proxyState.g())
        {
            if(proxyState.c())
            {
                Row row = proxyState.b();
                if(date == null)
                    row.e_().b(columnInfo.toIndex, row.c());
                else
                    row.e_().a(columnInfo.toIndex, row.c(), date);
            }
        } else
        {
            proxyState.a().f();
            if(date == null)
                proxyState.b().c(columnInfo.toIndex);
            else
                proxyState.b().a(columnInfo.toIndex, date);
        }
    }

    /**
     * Same two paths as setFrom, applied to the Type column; the table-level call for a string
     * value is the three-argument b, not a.
     */
    @Override
    public final void setType(String s)
    {
        if(proxyState.g())
        {
            if(proxyState.c())
            {
                Row row = proxyState.b();
                if(s == null)
                    row.e_().b(columnInfo.typeIndex, row.c());
                else
                    row.e_().b(columnInfo.typeIndex, row.c(), s);
            }
        } else
        {
            proxyState.a().f();
            if(s == null)
                proxyState.b().c(columnInfo.typeIndex);
            else
                proxyState.b().a(columnInfo.typeIndex, s);
        }
    }
}
