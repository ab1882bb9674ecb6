/*
 * Stores one saved test record in Realm, with its date, gender, answers and purchase fields.
 */
package com.torrimex.personalityrouter.android.model.mmpi

import io.realm.RealmObject

/**
 * Realm needs this class and its properties to be open so that it can subclass them for managed
 * objects.
 */
open class PRMmpiHistory : RealmObject() {
    open var date: Long = 0
    open var gender: Int = 0
    open var profileElevation = -1.0
    open var answer = ""
    open var unsynced = false
    open var packageName = ""
    open var productId = ""
    open var paid = false
    open var purchaseToken = ""
    open var payload = ""
}
