// Stands in for Realm's RealmResults (io.realm): the rows a query found in the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class RealmResults<E> extends ArrayList<E> {

    private final Map<Class<?>, ? extends Map<Object, Object>> store;

    RealmResults(Map<Class<?>, ? extends Map<Object, Object>> store) {
        this.store = store;
    }

    /**
     * Runs without a transaction here; Realm throws IllegalStateException outside one.
     */
    public boolean deleteAllFromRealm() {
        Set<Object> rows = Collections.newSetFromMap(new IdentityHashMap<>());
        rows.addAll(this);
        synchronized (store) {
            for (Map<Object, Object> table : store.values())
                table.values().removeIf(rows::contains);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
