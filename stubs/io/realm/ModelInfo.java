// Part of the in-memory stand-in for Realm (stubs/): what the stand-in reads of one model class by
// reflection. Stored fields are the non-static, non-transient ones without @Ignore. Queries and
// sorts name columns: a column resolves to the field carrying @RealmField("Column"), else to the field
// of exactly that name; anything else is an error, as an unknown field is in Realm.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> INFOS = new HashMap<>();

    final List<Field> fields = new ArrayList<>();
    final Field primaryKey;
    private final Class<?> type;
    private final Map<String, Field> byColumn = new HashMap<>();
    private final Map<String, Field> byName = new HashMap<>();

    static synchronized ModelInfo of(Class<?> type) {
        ModelInfo info = INFOS.get(type);
        if (info == null) {
            info = new ModelInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    private ModelInfo(Class<?> type) {
        this.type = type;
        Field key = null;
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int modifiers = f.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
                RealmField column = f.getAnnotation(RealmField.class);
                if (column != null) {
                    byColumn.put(column.value(), f);
                }
                if (!byName.containsKey(f.getName())) {
                    byName.put(f.getName(), f);
                }
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = f;
                }
            }
        }
        primaryKey = key;
    }

    /** The fields a dotted column path passes, e.g. "Persons.ID": a link or list field, then a field of its class. */
    Field[] path(String columns) {
        String[] names = columns.split("\\.");
        Field[] path = new Field[names.length];
        ModelInfo info = this;
        for (int i = 0; i < names.length; i++) {
            Field f = info.byColumn.get(names[i]);
            if (f == null) {
                f = info.byName.get(names[i]);
            }
            if (f == null) {
                throw new IllegalArgumentException("Field '" + names[i] + "' does not exist in class '"
                        + info.type.getSimpleName() + "' (query on '" + columns + "').");
            }
            path[i] = f;
            if (i + 1 < names.length) {
                Class<?> next = target(f);
                if (!RealmModel.class.isAssignableFrom(next)) {
                    throw new IllegalArgumentException("'" + names[i] + "' in '" + columns + "' is not a link.");
                }
                info = of(next);
            }
        }
        return path;
    }

    /** The class a field holds: its own type, or the element type of a RealmList. */
    static Class<?> target(Field f) {
        if (f.getType() != RealmList.class) {
            return f.getType();
        }
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
            return (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        throw new IllegalArgumentException("RealmList field '" + f.getName() + "' must name its element type.");
    }

    Object newInstance() {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Model class " + type.getName() + " needs a no-argument constructor", e);
        }
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
