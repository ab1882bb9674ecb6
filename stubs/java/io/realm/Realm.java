// Stands in for Realm (io.realm): its native core can't load on a desktop JVM. One in-memory
// store shared by every instance of an app run, tables keyed by the @PrimaryKey field, copies in
// and out detached.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static Map<Class<?>, LinkedHashMap<Object, Object>> current = new HashMap<>();

    /** The store of the app run in which this instance was opened. */
    final Map<Class<?>, LinkedHashMap<Object, Object>> store = current;

    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Starts each run of the app on an empty store, as a fresh install does. */
    public static void init(Context context) {
        // Realm's own init leaves the data stored on disk in place; only this stub empties the
        // store.
        current = new HashMap<>();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            Map<Class<?>, LinkedHashMap<Object, Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : store.entrySet())
                before.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                store.clear();
                store.putAll(before);
                throw e;
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag: later calls still work here, while a closed Realm throws
     * IllegalStateException on use.
     */
    public void close() {
        closed = true;
    }

    public <E> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store(object, false));
        return stored;
    }

    public <E> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store(object, true));
        return stored;
    }

    /**
     * Copies any object here, even one never stored; Realm's copyFromRealm throws
     * IllegalArgumentException for unmanaged objects.
     */
    public <E> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object));
        return copies;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * No write transaction is required here; Realm throws IllegalStateException when copyToRealm
     * runs outside one.
     */
    private <E> E store(E object, boolean update) {
        Field keyField = primaryKey(object.getClass());
        E copy = copy(object);
        synchronized (store) {
            LinkedHashMap<Object, Object> table = store.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>());
            Object key = keyField == null ? new Object() : get(keyField, copy);
            if (!update && table.containsKey(key))
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            table.put(key, copy);
        }
        return copy;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz))
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
        return fields;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E value) {
        if (value instanceof Date) return (E) new Date(((Date) value).getTime());
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object o : (RealmList<?>) value) list.add(copy(o));
            return (E) list;
        }
        if (!(value instanceof RealmObject)) return value;
        try {
            Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Field f : fields(value.getClass())) f.set(copy, copy(f.get(value)));
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
