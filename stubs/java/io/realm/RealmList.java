// Stands in for Realm's RealmList (io.realm): a plain list, copied deep in and out of the store.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
