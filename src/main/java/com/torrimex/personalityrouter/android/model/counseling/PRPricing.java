/*
 * Realm row that pairs a pricing name with a price; price is a boxed Double, so it may be null.
 */
package com.torrimex.personalityrouter.android.model.counseling;

import io.realm.RealmObject;

public class PRPricing extends RealmObject {

    private String name;
    private Double price;

    public PRPricing() {
    }
}
