// Part of the in-memory stand-in for Realm (stubs/): a query over the stored objects of one class, or
// over the elements of a RealmList or RealmResults. Fields are named by column (see ModelInfo), and a
// dotted path follows links and lists ("Persons.ID"): through a list, a condition holds if it holds
// for any element; through a null link, the value is null. Conditions are joined by AND; or() starts
// an alternative, not() negates the next condition or group, and beginGroup/endGroup bracket them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {
    /** A test on a stored object, or on one value of it. */
    interface Condition {
        boolean test(Object value);
    }

    private static final Field[][] UNSORTED = new Field[0][];

    private final Store store;
    private final Class<E> clazz;
    private final ModelInfo info;
    /** The objects queried: null for all stored objects of the class, else a RealmList or RealmResults. */
    private final List<?> from;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(Store store, Class<E> clazz, List<?> from) {
        this.store = store;
        this.clazz = clazz;
        this.from = from;
        info = ModelInfo.of(clazz);
        groups.push(new Group(false));
    }

    // --- conditions

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, v -> v != null);
    }

    /** Not an empty string, byte array or list; null is not empty. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        checkSized(fieldName);
        return add(fieldName, null, v -> !empty(v));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, value, v -> sameText(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return add(fieldName, value, v -> !sameText(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> !same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, value, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, value, v -> v != null && compare(v, value) < 0);
    }

    /** From and to included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return add(fieldName, from, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, value, v -> v != null && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced parentheses: endGroup() without beginGroup().");
        }
        Group group = groups.pop();
        Condition test = group.frozen();
        return add(group.negated ? row -> !test.test(row) : test);
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // --- results

    public long count() {
        return select(store, clazz, from, conditions(), UNSORTED, null).size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, from, conditions(), UNSORTED, null);
    }

    /** Runs at once; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sorted(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sorted(new String[] {fieldName1, fieldName2}, new Sort[] {sortOrder1, sortOrder2});
    }

    /** Runs at once; the results are loaded when returned. */
    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSorted(fieldName, sortOrder);
    }

    public E findFirst() {
        List<E> rows = select(store, clazz, from, conditions(), UNSORTED, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmResults<E> sorted(String[] fieldNames, Sort[] sortOrders) {
        Field[][] paths = new Field[fieldNames.length][];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = info.path(fieldNames[i]);
        }
        return new RealmResults<>(store, clazz, from, conditions(), paths, sortOrders);
    }

    /** The conditions as they are now; later calls on this query do not change them. */
    private Condition conditions() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing ')': beginGroup() without endGroup().");
        }
        return groups.peek().frozen();
    }

    static <E extends RealmModel> List<E> select(Store store, Class<E> clazz, List<?> from, Condition where,
                                                 Field[][] sortPaths, Sort[] sortOrders) {
        List<E> rows = new ArrayList<>();
        synchronized (store) {
            for (Object row : from == null ? store.rows(clazz) : new ArrayList<Object>(from)) {
                if (where.test(row)) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        if (sortPaths.length > 0) {
            Collections.sort(rows, (a, b) -> {
                for (int i = 0; i < sortPaths.length; i++) {
                    Object x = values(a, sortPaths[i], 0, new ArrayList<>()).get(0);
                    Object y = values(b, sortPaths[i], 0, new ArrayList<>()).get(0);
                    int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
                    if (c != 0) {
                        return sortOrders[i] == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            });
        }
        return rows;
    }

    // --- helpers

    private RealmQuery<E> add(String fieldName, Object argument, Condition test) {
        Field[] path = info.path(fieldName);
        Class<?> type = path[path.length - 1].getType();
        if (argument != null && !kind(type).equals(kind(argument.getClass()))) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind(type)
                    + ", expected " + kind(argument.getClass()) + ".");
        }
        return add(row -> {
            for (Object value : values(row, path, 0, new ArrayList<>())) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> add(Condition condition) {
        if (negateNext) {
            Condition inner = condition;
            condition = row -> !inner.test(row);
            negateNext = false;
        }
        List<List<Condition>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(condition);
        return this;
    }

    /** The values a path reaches from one object: one per list element passed, null past a null link. */
    private static List<Object> values(Object row, Field[] path, int index, List<Object> out) {
        Object value = ModelInfo.get(path[index], row);
        if (index == path.length - 1 || value == null) {
            out.add(value);
        } else if (value instanceof RealmList) {
            for (Object element : (RealmList<?>) value) {
                values(element, path, index + 1, out);
            }
        } else {
            values(value, path, index + 1, out);
        }
        return out;
    }

    private void checkSized(String fieldName) {
        Field[] path = info.path(fieldName);
        String kind = kind(path[path.length - 1].getType());
        if (!kind.equals("STRING") && !kind.equals("BINARY") && !kind.equals("LIST")) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind
                    + ", expected [STRING, BINARY, LIST].");
        }
    }

    /** Realm's field types: all integer sizes are one kind. */
    private static String kind(Class<?> type) {
        if (type == String.class) {
            return "STRING";
        }
        if (type == boolean.class || type == Boolean.class) {
            return "BOOLEAN";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class) {
            return "FLOAT";
        }
        if (type == double.class || type == Double.class) {
            return "DOUBLE";
        }
        if (type == Date.class) {
            return "DATE";
        }
        if (type == byte[].class) {
            return "BINARY";
        }
        return type == RealmList.class ? "LIST" : "OBJECT";
    }

    private static boolean empty(Object value) {
        return value instanceof String ? ((String) value).isEmpty()
                : value instanceof byte[] ? ((byte[]) value).length == 0
                : value instanceof List && ((List<?>) value).isEmpty();
    }

    private static boolean same(Object value, Object argument) {
        if (value == null || argument == null) {
            return value == argument;
        }
        if (value instanceof Number && argument instanceof Number) {
            return compare(value, argument) == 0;
        }
        return value.equals(argument);
    }

    private static boolean sameText(Object value, String argument, Case casing) {
        if (value == null || argument == null) {
            return value == argument;
        }
        return casing == Case.INSENSITIVE ? ((String) value).equalsIgnoreCase(argument) : value.equals(argument);
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }

    /** Orders two values of one kind. Strings go by letter first and by case second. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof String) {
            int c = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** One bracket level: alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group {
        final boolean negated;
        final List<List<Condition>> terms = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            terms.add(new ArrayList<>());
        }

        Condition frozen() {
            List<List<Condition>> copy = new ArrayList<>();
            for (List<Condition> term : terms) {
                copy.add(new ArrayList<>(term));
            }
            return row -> {
                for (List<Condition> term : copy) {
                    boolean all = true;
                    for (Condition condition : term) {
                        if (!condition.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
        }
    }
}
