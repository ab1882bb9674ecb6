/*
 * Accessor pairs Realm uses for one settings entry: room name, user email and alarm flag.
 */
package io.realm;

public interface PRChatRoomSettingsRealmProxyInterface {
    public String realmGet$roomName();
    public void realmSet$roomName(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public boolean realmGet$alarm();
    public void realmSet$alarm(boolean value);
}
