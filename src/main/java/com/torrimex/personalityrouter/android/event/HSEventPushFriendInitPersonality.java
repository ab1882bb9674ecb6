/*
 * Empty class with no fields or methods; its type alone is the information it holds.
 */
package com.torrimex.personalityrouter.android.event;

public class HSEventPushFriendInitPersonality {
}
