// Stands in for Realm's RealmObject (io.realm): the base of the stored models; it adds no member.
package io.realm;

public abstract class RealmObject {
}
