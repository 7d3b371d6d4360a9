/*
 * Binds the TimeWindow model to a stored table named class_LssShift, with Date columns from and to
 * and String columns typeId and type. initTable creates the table if the Realm lacks it, and
 * validateTable checks an existing one and returns a LssShiftColumnInfo with the four column
 * indexes. The accessors then read and write the current row through those indexes and the
 * proxyState. copyOrUpdate and createDetachedCopy copy the four values between objects through
 * LssShiftRealmInterface, and a() has to run first because columnInfo and proxyState are set
 * nowhere else.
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

import se.dravavia.tesapp.data.model.TimeWindow;

/**
 * Each instance stands for one stored row of class_LssShift; its getters and setters go through
 * proxyState and columnInfo only.
 */
public final class LssShiftRealmProxy extends TimeWindow
    implements RealmObjectProxy, LssShiftRealmInterface
{
 /**
  * Holds the four column numbers for one opened table; the lowercase names must match the stored
  * column names exactly.
  */
 static final class LssShiftColumnInfo extends ColumnInfo
         implements Cloneable
    {

        /**
         * Set in the constructor and replaced together by a(ColumnInfo); each accessor reads its
         * own index on every call.
         */
        public long fromIndex;
        public long toIndex;
        public long typeIdIndex;
        public long typeIndex;

         @Override
         public final Object clone()
            throws CloneNotSupportedException
        {
            // Casts the base class's a() result back to this type, so any other result class
            // throws ClassCastException.
            return (LssShiftColumnInfo)super.a();
        }

         /**
          * Resolves each index from the class name LssShift and the column name, then passes the
          * four-entry name-to-index map to the base class.
          */
         LssShiftColumnInfo(String s, Table table)
            
        {
            Map map;
            map = new HashMap(4);
            fromIndex = a(s, table, "LssShift", "from");
            map.put("from", Long.valueOf(fromIndex));
            toIndex = a(s, table, "LssShift", "to");
            map.put("to", Long.valueOf(toIndex));
            // typeId is looked up before type, the same order used in initTable, validateTable and
            // FIELD_NAMES.
            typeIdIndex = a(s, table, "LssShift", "typeId");
            map.put("typeId", Long.valueOf(typeIdIndex));
            typeIndex = a(s, table, "LssShift", "type");
            map.put("type", Long.valueOf(typeIndex));
            a(map);
            return;
        }

        /**
         * Overwrites all four indexes from another LssShiftColumnInfo and takes its base state
         * from b(); a different ColumnInfo subclass makes the cast fail.
         */
        @Override
        public final void a(ColumnInfo columninfo)
        {
            LssShiftColumnInfo lssshiftcolumninfo;
            lssshiftcolumninfo = (LssShiftColumnInfo)columninfo;
            fromIndex = lssshiftcolumninfo.fromIndex;
            toIndex = lssshiftcolumninfo.toIndex;
            typeIdIndex = lssshiftcolumninfo.typeIdIndex;
            typeIndex = lssshiftcolumninfo.typeIndex;
            a(lssshiftcolumninfo.b());
        }
    }


    LssShiftRealmProxy()
    {
        proxyState.h();
    }

    /**
     * Gives back period-like input unchanged when its Realm's g() equals realminstance.g(), reuses
     * a copy already in map, or else creates a new stored TimeWindow and copies from, to, typeId
     * and type into it.
     */
    public static TimeWindow copyOrUpdate(Realm realminstance, TimeWindow timewindow, Map<RealmModel, RealmObjectProxy> map)
    {
        // Refuses a source whose Realm has a different c from realminstance, before anything is
        // created.
        if((timewindow instanceof RealmObjectProxy) && ((RealmObjectProxy)timewindow).i().a() != null && ((RealmObjectProxy)timewindow).i().a().c != realminstance.c)
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        if((timewindow instanceof RealmObjectProxy) && ((RealmObjectProxy)timewindow).i().a() != null && ((RealmObjectProxy)timewindow).i().a().g().equals(realminstance.g()))
            return timewindow;
        BaseRealm.h_3.get();
        RealmObjectProxy realmobjectproxy = (RealmObjectProxy)map.get(timewindow);
        if(realmobjectproxy != null)
            return (TimeWindow)realmobjectproxy;
        RealmObjectProxy realmobjectproxy1 = (RealmObjectProxy)map.get(timewindow);
        if(realmobjectproxy1 != null)
            return (TimeWindow)realmobjectproxy1;
        TimeWindow timewindow1;
        // The new object is cast both to TimeWindow and to RealmObjectProxy, so realminstance.a
        // must return a type that is both.
        timewindow1 = (TimeWindow)realminstance.a(TimeWindow.class, false, Collections.emptyList());
        // Registering the copy before filling it means a repeated source in the same call gets
        // this object back.
        map.put(timewindow, (RealmObjectProxy)timewindow1);
        ((LssShiftRealmInterface) (timewindow1)).setFrom(((LssShiftRealmInterface) (timewindow)).getFrom());
        ((LssShiftRealmInterface) (timewindow1)).setTo(((LssShiftRealmInterface) (timewindow)).getTo());
        ((LssShiftRealmInterface) (timewindow1)).setTypeId(((LssShiftRealmInterface) (timewindow)).getTypeId());
        ((LssShiftRealmInterface) (timewindow1)).setType(((LssShiftRealmInterface) (timewindow)).getType());
        return timewindow1;
    }

    /**
     * Copies timewindow's four values into a plain TimeWindow, returning null for a null source or
     * a depth above maxDepth; with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null.
     */
    public static TimeWindow createDetachedCopy(TimeWindow timewindow, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map)
    {
        TimeWindow detached;
        if(currentDepth <= maxDepth && timewindow != null)
        {
            RealmObjectProxy.CacheData cachedata = map.get(timewindow);
            if(cachedata != null)
            {
                // Already copied at this depth or shallower: reuse that copy
                if(currentDepth >= cachedata.a)
                    return (TimeWindow)cachedata.b;
                // Reached only when the cached depth is greater than currentDepth; the cached
                // object is kept, its depth lowered to currentDepth, and its values rewritten
                // below.
                detached = (TimeWindow)cachedata.b;
                cachedata.a = currentDepth;
            } else
            {
                // The entry stores the depth, so a later call at this depth or deeper returns this
                // object as it stands.
                detached = new TimeWindow();
                map.put(timewindow, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detached));
            }
            ((LssShiftRealmInterface) (detached)).setFrom(((LssShiftRealmInterface) (timewindow)).getFrom());
            ((LssShiftRealmInterface) (detached)).setTo(((LssShiftRealmInterface) (timewindow)).getTo());
            ((LssShiftRealmInterface) (detached)).setTypeId(((LssShiftRealmInterface) (timewindow)).getTypeId());
            ((LssShiftRealmInterface) (detached)).setType(((LssShiftRealmInterface) (timewindow)).getType());
        } else
        {
            detached = null;
        }
        return detached;
    }

    /**
     * Checks the stored class_LssShift table against the four expected fields and returns their
     * indexes; the first mismatch throws RealmMigrationNeededException, and later fields are not
     * examined.
     */
    public static LssShiftColumnInfo validateTable(SharedRealm sharedrealm, boolean flag)
    {
        if(!sharedrealm.a("class_LssShift"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "The 'LssShift' class is missing from the schema for this Realm.");
        Table table;
        long l;
        table = sharedrealm.b("class_LssShift");
        l = table.e();
        // The count must be exactly 4 unless flag allows more; with 3 columns the call throws
        // whatever flag is, and with 6 columns and flag true it logs and goes on.
        if(l != 4L)
        {
            if(l < 4L)
                throw new RealmMigrationNeededException(sharedrealm.d(), (new StringBuilder()).append("Field count is less than expected - expected 4 but was ").append(l).toString());
            if(!flag)
                throw new RealmMigrationNeededException(sharedrealm.d(), (new StringBuilder()).append("Field count is more than expected - expected 4 but was ").append(l).toString());
            RealmLog.b("Field count is more than expected - expected 4 but was %1$d", new Object[] {
                Long.valueOf(l)
            });
        }
        HashMap hashmap = new HashMap();
        // Every column, extra ones included, goes into the name-to-type map used by the presence
        // and type checks.
        for(long l1 = 0L; l1 < l; l1++)
            hashmap.put(table.d(l1), table.e(l1));
        // Built before the field checks so that each field's table b check can use its resolved
        // index.
        LssShiftColumnInfo lssshiftcolumninfo = new LssShiftColumnInfo(sharedrealm.d(), table);
        // The error text names the column at index table.g() when table.h() holds.
        if(table.h())
            throw new RealmMigrationNeededException(sharedrealm.d(), (new StringBuilder()).append("Primary Key defined for field ").append(table.d(table.g())).append(" was removed.").toString());
        // Fields are checked in the order from, to, typeId, type, each for presence, then type,
        // then the table's b result at its index.
        if(!hashmap.containsKey("from"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("from") != RealmFieldType.DATE)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'Date' for field 'from' in existing Realm file.");
        if(!table.b(lssshiftcolumninfo.fromIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'from' is required. Either set @Required to field 'from' or migrate using RealmObjectSchema.setNullable().");
        if(!hashmap.containsKey("to"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'to' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("to") != RealmFieldType.DATE)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'Date' for field 'to' in existing Realm file.");
        if(!table.b(lssshiftcolumninfo.toIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'to' is required. Either set @Required to field 'to' or migrate using RealmObjectSchema.setNullable().");
        // typeId must be a STRING column, and it is checked before type.
        if(!hashmap.containsKey("typeId"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'typeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("typeId") != RealmFieldType.STRING)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'String' for field 'typeId' in existing Realm file.");
        if(!table.b(lssshiftcolumninfo.typeIdIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'typeId' is required. Either set @Required to field 'typeId' or migrate using RealmObjectSchema.setNullable().");
        if(!hashmap.containsKey("type"))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("type") != RealmFieldType.STRING)
            throw new RealmMigrationNeededException(sharedrealm.d(), "Invalid type 'String' for field 'type' in existing Realm file.");
        if(!table.b(lssshiftcolumninfo.typeIndex))
            throw new RealmMigrationNeededException(sharedrealm.d(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        return lssshiftcolumninfo;
    }

    /**
     * Creates class_LssShift with four columns only when it is absent; an existing table is handed
     * back without looking at its columns.
     */
    public static Table initTable(SharedRealm sharedrealm)
    {
        Table table;
        if(!sharedrealm.a("class_LssShift"))
        {
            table = sharedrealm.b("class_LssShift");
            // Each column is added with true as the third argument, in the order from, to, typeId,
            // type.
            table.a(RealmFieldType.DATE, "from", true);
            table.a(RealmFieldType.DATE, "to", true);
            table.a(RealmFieldType.STRING, "typeId", true);
            table.a(RealmFieldType.STRING, "type", true);
            // Runs only right after the four columns are added to a new table.
            table.b("");
        } else
        {
            table = sharedrealm.b("class_LssShift");
        }
        return table;
    }

    /**
     * Must stay equal to the name used in validateTable and initTable.
     */
    public static String getTableName()
    {
        return "class_LssShift";
    }

    @Override
    public final String toString()
    {
        // An object that fails RealmObject.a prints as Invalid object, and its columns are never
        // read.
        if(!RealmObject.a(this))
            return "Invalid object";
        // Builds LssShift = [{from:..},{to:..},{typeId:..},{type:..}], writing null where a getter
        // returns null.
        StringBuilder stringbuilder = (new StringBuilder("LssShift = [")).append("{from:");
        Object s;
        if(getFrom() != null)
            s = getFrom();
        else
            s = "null";
        stringbuilder = stringbuilder.append(s).append("}").append(",").append("{to:");
        if(getTo() != null)
            s = getTo();
        else
            s = "null";
        stringbuilder = stringbuilder.append(s).append("}").append(",").append("{typeId:");
        // typeId appears before type in the output, matching the column order.
        if(getTypeId() != null)
            s = getTypeId();
        else
            s = "null";
        stringbuilder = stringbuilder.append(s).append("}").append(",").append("{type:");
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
        // Hashes the same three values that equals compares, namely the Realm's g() string, the
        // table's l() string and the row's c() number. For example, with both strings null and row
        // 4294967297, the shift gives 1, the XOR gives 4294967296, which casts to 0, so the result
        // is 31 times 16337, or 506447.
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
        // Sums are int and wrap on overflow; the XOR with the upper half keeps high row bits from
        // being dropped by the cast.
        return (31 * (k + j) + (int)(l ^ l >>> 32));
    }

    /**
     * Fills columnInfo and proxyState once from the BaseRealm.h_3 context; later calls find
     * proxyState set and change nothing.
     */
    @Override
    public final void a()
    {
        // This test is what keeps a second call from replacing a state already in use.
        if(proxyState == null)
        {
            BaseRealm.RealmObjectContext objectcontext = (BaseRealm.RealmObjectContext)BaseRealm.h_3.get();
            columnInfo = (LssShiftColumnInfo)objectcontext.c();
            proxyState = new ProxyState(TimeWindow.class, this);
            proxyState.a(objectcontext.a());
            proxyState.a(objectcontext.b());
            proxyState.a(objectcontext.d());
            proxyState.a(objectcontext.e());
        }
    }

    /**
     * Equal only for the same proxy class with matching Realm g(), table l() and row c(); a plain
     * TimeWindow never equals a proxy.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        LssShiftRealmProxy lssshiftrealmproxy = (LssShiftRealmProxy)obj;
        String s = proxyState.a().g();
        String s1 = lssshiftrealmproxy.proxyState.a().g();
        // Null-safe comparison, where two nulls match.
        if(s == null ? s1 != null : !s.equals(s1))
            return false;
        String s2;
        String s3;
        s2 = proxyState.b().e_().l();
        s3 = lssshiftrealmproxy.proxyState.b().e_().l();
        if(s2 == null ? s3 != null : !s2.equals(s3))
            return false;
        return proxyState.b().c() == lssshiftrealmproxy.proxyState.b().c();
    }

    /**
     * Field names in column order, wrapped as an unmodifiable list.
     */
    private static final List FIELD_NAMES;
    /**
     * Null until a() assigns it, so any accessor called before a() fails on it.
     */
    private LssShiftColumnInfo columnInfo;
    private ProxyState proxyState;

    static 
    {
        ArrayList arraylist = new ArrayList();
        arraylist.add("from");
        arraylist.add("to");
        arraylist.add("typeId");
        arraylist.add("type");
        FIELD_NAMES = Collections.unmodifiableList(arraylist);
    }

    /**
     * proxyState.a().f() runs first; a true b result on the from column gives null, otherwise the
     * row's j value for that column is returned.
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
     * Returns the row's k value for type directly, with no separate null test as the date getters
     * have.
     */
    @Override
    public final String getType()
    {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.typeIndex);
    }

    /**
     * Reads typeId the same way as getType, only with typeIdIndex.
     */
    @Override
    public final String getTypeId()
    {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.typeIdIndex);
    }

    /**
     * When proxyState.g() is true, the write happens only if proxyState.c() also holds, and it
     * goes through the row's table e_() using row.c(). Otherwise proxyState.a().f() runs and the
     * row is written directly. A null date takes a separate clearing call on either path.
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
     * Same two paths as setFrom, on the to column.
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
     * Same two paths as setFrom, on the type column, except that the table-level string write is
     * the three-argument b.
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

    /**
     * Same paths as setType, on the typeId column.
     */
    @Override
    public final void setTypeId(String s)
    {
        if(proxyState.g())
        {
            if(proxyState.c())
            {
                Row row = proxyState.b();
                if(s == null)
                    row.e_().b(columnInfo.typeIdIndex, row.c());
                else
                    row.e_().b(columnInfo.typeIdIndex, row.c(), s);
            }
        } else
        {
            proxyState.a().f();
            if(s == null)
                proxyState.b().c(columnInfo.typeIdIndex);
            else
                proxyState.b().a(columnInfo.typeIdIndex, s);
        }
    }
}
