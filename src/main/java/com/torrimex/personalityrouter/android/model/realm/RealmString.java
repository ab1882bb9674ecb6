/*
 * Holds one String as a Realm object that equals another wrapper with the same text, or a plain
 * String with that text; BaseRealmSpecification unwraps it for queries.
 */
package com.torrimex.personalityrouter.android.model.realm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RealmString)
            return getValue() == null ? ((RealmString) obj).getValue() == null
                    : getValue().equals(((RealmString) obj).getValue());
        else if (obj instanceof String)
            return obj.equals(getValue());
        else
            return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes to -1, and two wrappers holding null are equal, so they share that
        // hash.
        return value != null ? value.hashCode() : -1;
    }

    @Override
    public String toString() {
        // A null value prints as an empty string rather than "null".
        return value != null ? value.toString() : "";
    }
}
