// Stands in for Realm's RealmResults (io.realm): the rows a query found in the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }

    public boolean deleteAllFromRealm() {
        Set<Object> rows = Collections.newSetFromMap(new IdentityHashMap<>());
        rows.addAll(this);
        synchronized (Realm.STORE) {
            for (Map<Object, Object> table : Realm.STORE.values())
                table.values().removeIf(rows::contains);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
