/*
 * Generic storage contract: add, update, removal by specification, and lookup, plus a subject that
 * announces each write as a string tag.
 */
package com.torrimex.personalityrouter.android.repository;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface Repository<T> {

    void close();

    PublishSubject<String> getUpdateSubject();

    void add(final T item);
    void add(final Iterable<T> items);

    void update(final T item);
    void update(final Iterable<T> items);

    void remove(final Specification specification);

    T findOne(Specification spec);

    List<T> findAll(Specification specification);

}
