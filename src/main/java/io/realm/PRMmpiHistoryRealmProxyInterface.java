/*
 * Declares the accessor pairs Realm uses for one PRMmpiHistory record. The record holds a long
 * date, an int gender, a profileElevation value and an answer string.
 */
package io.realm;

/**
 * Unlike most models here, no id accessor is declared, so records are told apart only by their
 * other fields.
 */
public interface PRMmpiHistoryRealmProxyInterface {
    public long realmGet$date();
    public void realmSet$date(long value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public double realmGet$profileElevation();
    public void realmSet$profileElevation(double value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    /**
     * packageName, productId, payload, paid and purchaseToken keep purchase details on the same
     * record as the answer.
     */
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$payload();
    public void realmSet$payload(String value);
    public boolean realmGet$paid();
    public void realmSet$paid(boolean value);
    public String realmGet$purchaseToken();
    public void realmSet$purchaseToken(String value);
    public boolean realmGet$unsynced();
    public void realmSet$unsynced(boolean value);
}
