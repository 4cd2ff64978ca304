// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.message;

public enum MentionType {
    USERS("users"), CHANNEL("channel");

    private final String value;

    MentionType(String value) { this.value = value; }

    public String getValue() { return value; }
}
