/*
 * Marker for query descriptions; BaseRealmRepository casts it to RealmSpecification.
 */
package com.torrimex.personalityrouter.android.repository;

public interface Specification {
}
