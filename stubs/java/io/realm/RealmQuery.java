// Stands in for Realm's RealmQuery (io.realm): conditions joined with AND over the in-memory store;
// a field may be a dotted link path such as "author.email".
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Map<Class<?>, ? extends Map<Object, Object>> store;
    private final Class<E> clazz;
    private final List<Field[]> paths = new ArrayList<>();
    private final List<List<Object>> values = new ArrayList<>();

    RealmQuery(Map<Class<?>, ? extends Map<Object, Object>> store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Byte value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Short value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Integer value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Long value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Double value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Float value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return in(field, new Object[]{value}); }
    public RealmQuery<E> equalTo(String field, Date value) { return in(field, new Object[]{value}); }

    public RealmQuery<E> in(String field, String[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Byte[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Short[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Integer[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Long[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Double[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Float[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Boolean[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Date[] values) { return in(field, (Object[]) values); }

    /**
     * An empty values array just matches nothing here; Realm's in throws IllegalArgumentException
     * for it.
     */
    private RealmQuery<E> in(String field, Object[] values) {
        paths.add(path(field));
        this.values.add(Arrays.asList(values));
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        paths.add(new Field[0]);
        values.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(store);
        synchronized (store) {
            Map<Object, Object> table = store.get(clazz);
            if (table != null)
                for (Object row : table.values())
                    if (matches(row)) results.add(clazz.cast(row));
        }
        return results;
    }

    public RealmResults<E> findAllSorted(String[] fields, Sort[] sorts) {
        RealmResults<E> results = findAll();
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fields.length; i++) {
            Field[] path = path(fields[i]);
            Comparator<E> by = (a, b) -> compare(value(path, a), value(path, b));
            order = order.thenComparing(sorts[i] == Sort.DESCENDING ? by.reversed() : by);
        }
        results.sort(order);
        return results;
    }

    public E findFirst() {
        List<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object row) {
        for (int i = 0; i < paths.size(); i++) {
            Object v = value(paths.get(i), row);
            boolean any = false;
            for (Object wanted : values.get(i)) any |= same(v, wanted);
            if (!any) return false;
        }
        return true;
    }

    private Field[] path(String field) {
        String[] names = field.split("\\.", -1);
        Field[] path = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            for (Field f : Realm.fields(type))
                if (f.getName().equals(names[i])) path[i] = f;
            if (path[i] == null)
                throw new IllegalArgumentException("Invalid field name '" + field + "' in " + clazz.getSimpleName());
            // Through a RealmList the next name is looked up on the list class itself, so such
            // paths fail here; Realm queries through list links.
            type = path[i].getType();
        }
        return path;
    }

    private static Object value(Field[] path, Object row) {
        Object v = row;
        for (Field f : path) v = v == null ? null : Realm.get(f, v);
        return v;
    }

    /**
     * Numbers match by double value whatever their types; Realm throws IllegalArgumentException
     * for, say, an Integer given for a double field.
     */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable<Object>) a).compareTo(b);
    }
}
