/*
 * Wraps a list of phone strings that starts empty; getPhones returns that same list, so callers
 * fill it in place.
 */
package com.torrimex.personalityrouter.android.model;

import java.util.ArrayList;
import java.util.List;

public class PRFriendPhoneList {

    private List<String> phones = new ArrayList<>();

    public List<String> getPhones() {
        return phones;
    }
}
