package com.torrimex.personalityrouter.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * OAuth2 token of the signed-in user; the field names are the wire names of the sign-in response.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class PRAccessToken2 {

    private String access_token;
    private String username;

    public PRAccessToken2() {
    }

    /** The user's email. */
    public String getUsername() {
        return username;
    }

    /** The credential every API call sends. */
    @Override
    public String toString() {
        return "Bearer " + access_token;
    }
}
