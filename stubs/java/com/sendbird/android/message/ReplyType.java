// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.message;

public enum ReplyType {
    NONE("none"), ALL("all"), ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    private final String value;

    ReplyType(String value) { this.value = value; }

    public String getValue() { return value; }
}
