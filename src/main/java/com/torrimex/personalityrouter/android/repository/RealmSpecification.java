/*
 * Realm form of a Specification: toRealmResults gives every match, and toRealmResult gives the
 * first match or null.
 */
package com.torrimex.personalityrouter.android.repository;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public interface RealmSpecification<T extends RealmObject> extends Specification {

    RealmResults<T> toRealmResults(Realm realm);
    T toRealmResult(Realm realm);

}
