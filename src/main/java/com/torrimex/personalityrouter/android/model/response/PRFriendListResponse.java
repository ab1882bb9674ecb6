/*
 * Pairs one user with a list of users as a friend list in a plain holder; both fields start null
 * until set.
 */
package com.torrimex.personalityrouter.android.model.response;

import com.torrimex.personalityrouter.android.model.PRUser;

import java.util.List;

public class PRFriendListResponse {

    private PRUser user;

    private List<PRUser> friendList;

    public PRUser getUser() {
        return user;
    }

    public void setUser(PRUser user) {
        this.user = user;
    }

    public List<PRUser> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<PRUser> friendList) {
        this.friendList = friendList;
    }
}
