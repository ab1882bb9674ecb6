/*
 * Stores and reads Realm objects of one type through the injected Realm. Each write runs in its
 * own transaction and then publishes an INSERT, UPDATE or DELETE tag on updateSubject, so
 * subscribers can refresh. Reads and removals cast the Specification to RealmSpecification. Reads
 * return detached copies made by copyFromRealm rather than live managed objects. close shuts the
 * shared Realm, and any call made after that uses a closed Realm.
 */
package com.torrimex.personalityrouter.android.repository;

import com.torrimex.personalityrouter.android.di.scopes.PerApplication;

import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerApplication
public class BaseRealmRepository<T extends RealmObject> implements Repository<T> {

    public static final String OP_TYPE_INSERT = "INSERT";
    public static final String OP_TYPE_UPDATE = "UPDATE";
    public static final String OP_TYPE_DELETE = "DELETE";

    protected final Realm mRealm;

    /**
     * Emits one tag per write call, including a batch of many items; as a PublishSubject, it gives
     * later subscribers none of the earlier tags.
     */
    protected final PublishSubject<String> updateSubject = PublishSubject.create();

    @Inject
    public BaseRealmRepository(Realm realm) {
        mRealm = realm;
    }

    public Realm getRealm() {
        return mRealm;
    }

    @Override
    public void close() {
        // The isClosed check lets close be called more than once without closing the Realm again.
        if (mRealm != null && mRealm.isClosed() == false) {
            mRealm.close();
        }
    }

    @Override
    public PublishSubject<String> getUpdateSubject() {
        return updateSubject;
    }

    @Override
    public void add(final T item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                // copyToRealm inserts and does not overwrite an existing row with the same primary
                // key; update uses copyToRealmOrUpdate for that case.
                realm.copyToRealm(item);
            }
        });
        // The tag is sent only after executeTransaction returns; if the transaction throws, the
        // exception propagates and no tag is emitted.
        updateSubject.onNext(OP_TYPE_INSERT);
    }

    @Override
    public void add(final Iterable<T> items) {
        mRealm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                realm.copyToRealm(items);
            }
        });
        updateSubject.onNext(OP_TYPE_INSERT);
    }

    @Override
    public void update(final T item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        });
        updateSubject.onNext(OP_TYPE_UPDATE);
    }

    @Override
    public void update(final Iterable<T> items) {
        mRealm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(items);
            }
        });
        updateSubject.onNext(OP_TYPE_UPDATE);
    }

    @Override
    public void remove(final Specification specification) {
        mRealm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                // A Specification that is not a RealmSpecification fails this cast with
                // ClassCastException inside the transaction, and the transaction is then
                // cancelled.
                RealmResults<T> results = ((RealmSpecification<T>) specification).toRealmResults(realm);
                results.deleteAllFromRealm();
            }
        });
        updateSubject.onNext(OP_TYPE_DELETE);
    }

    @Override
    public T findOne(Specification specification) {
        RealmSpecification<T> realmSpecification = (RealmSpecification<T>) specification;
        T realmObject = realmSpecification.toRealmResult(mRealm);
        if (realmObject != null) {
            // copyFromRealm returns an unmanaged copy, so the caller can keep and change it
            // without a write transaction.
            return mRealm.copyFromRealm(realmObject);
        } else {
            return null;
        }
    }

    @Override
    public List<T> findAll(Specification specification) {
        RealmSpecification<T> realmSpecification = (RealmSpecification<T>) specification;
        List<T> realmList = realmSpecification.toRealmResults(mRealm);
        // A null result becomes an empty list, so callers never get null from findAll.
        if (realmList != null)
            return mRealm.copyFromRealm(realmList);
        else
            return new ArrayList<>();
    }

}
