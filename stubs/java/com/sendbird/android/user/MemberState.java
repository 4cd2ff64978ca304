// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.user;

public enum MemberState {
    NONE("none"), JOINED("joined");

    private final String value;

    MemberState(String value) { this.value = value; }

    public String getValue() { return value; }
}
