/*
 * Holds one double as a Realm object; BaseRealmSpecification unwraps it to a Double when it is
 * used as a query value.
 */
package com.torrimex.personalityrouter.android.model.realm;

import io.realm.RealmObject;

public class RealmDouble extends RealmObject {

    private double value;

    public RealmDouble() {
    }

    public RealmDouble(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
