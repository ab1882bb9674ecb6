/*
 * Realm-stored chat room with an owner, attendee users, a deleted flag, an unread count, creation
 * and last-message dates, the last message text and a list of PRChatRoomSettings. Getters expose
 * the attendees, counts, last-message data and settings.
 */
package com.torrimex.personalityrouter.android.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PRChatRoom extends RealmObject {

    @PrimaryKey
    private String id;
    private PRUser owner;
    private RealmList<PRUser> attendees;
    private boolean deleted;
    private long unreadCount;
    private Date createDate;
    private Date lastMessageDate;
    private String lastMessage;
    private RealmList<PRChatRoomSettings> settings;

    public PRChatRoom() {
    }

    public String getId() {
        return id;
    }

    /**
     * For a managed room this is Realm's live list, so changes to it need a write transaction.
     */
    public RealmList<PRUser> getAttendees() {
        return attendees;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public Date getLastMessageDate() {
        return lastMessageDate;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public RealmList<PRChatRoomSettings> getSettings() {
        return settings;
    }
}
