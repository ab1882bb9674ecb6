package com.torrimex.personalityrouter.android.api;

/**
 * Error body of the server. The fields start empty, so a body that can't be read still compares.
 */
public class HSError {
    public String error = "";
    public String message = "";
    public String error_description = "";
}
