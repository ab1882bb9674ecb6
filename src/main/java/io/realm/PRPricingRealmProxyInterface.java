/*
 * Accessors for a name and a boxed Double price, which may be null.
 */
package io.realm;

public interface PRPricingRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public Double realmGet$price();
    public void realmSet$price(Double value);
}
