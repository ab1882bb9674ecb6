/*
 * Realm row that ties a room name and an alarm flag to a user email. It has no @PrimaryKey, so
 * Realm does not reject duplicate rows.
 */
package com.torrimex.personalityrouter.android.model;

import io.realm.RealmObject;

public class PRChatRoomSettings extends RealmObject {

    private String roomName;
    private String userEmail;
    private boolean alarm;

    public PRChatRoomSettings() {
    }

    public String getRoomName() {
        return roomName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public boolean isAlarm() {
        return alarm;
    }
}
