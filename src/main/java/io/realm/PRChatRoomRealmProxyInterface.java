/*
 * Declares the get and set pairs Realm uses for a chat room's stored fields. owner is a single
 * PRUser link, while attendees is a to-many list of PRUser links. settings is a list of
 * PRChatRoomSettings entries, and each entry carries its own userEmail, so one room can hold
 * entries for several emails.
 */
package io.realm;

import com.torrimex.personalityrouter.android.model.PRChatRoomSettings;
import com.torrimex.personalityrouter.android.model.PRUser;

import java.util.Date;

public interface PRChatRoomRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public PRUser realmGet$owner();
    public void realmSet$owner(PRUser value);
    public RealmList<PRUser> realmGet$attendees();
    public void realmSet$attendees(RealmList<PRUser> value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * A primitive long, so a new object reads 0 here, never null.
     */
    public long realmGet$unreadCount();
    public void realmSet$unreadCount(long value);
    /**
     * createDate and lastMessageDate are java.util.Date objects and may be null.
     */
    public Date realmGet$createDate();
    public void realmSet$createDate(Date value);
    public Date realmGet$lastMessageDate();
    public void realmSet$lastMessageDate(Date value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public RealmList<PRChatRoomSettings> realmGet$settings();
    public void realmSet$settings(RealmList<PRChatRoomSettings> value);
}
