/*
 * Carries one chat room and a list of chats as a plain holder with no checks; both fields stay
 * null until set.
 */
package com.torrimex.personalityrouter.android.model.response;

import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;

import java.util.List;

public class PRChatListResponse {

    PRChatRoom chatRoom;

    List<PRChat> chatList;

    public PRChatRoom getChatRoom() {
        return chatRoom;
    }

    public void setChatRoom(PRChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    public List<PRChat> getChatList() {
        return chatList;
    }

    public void setChatList(List<PRChat> chatList) {
        // The list reference is stored as given, so later changes to the caller's list show
        // through the getter.
        this.chatList = chatList;
    }


}
