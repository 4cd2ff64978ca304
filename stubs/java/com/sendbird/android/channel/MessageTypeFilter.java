// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel;

public enum MessageTypeFilter {
    ALL(""), USER("MESG"), FILE("FILE"), ADMIN("ADMM");

    private final String value;

    MessageTypeFilter(String value) { this.value = value; }

    public String getValue() { return value; }
}
