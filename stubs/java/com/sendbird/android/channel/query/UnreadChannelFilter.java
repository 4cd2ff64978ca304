// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

public enum UnreadChannelFilter {
    ALL("all");

    private final String value;

    UnreadChannelFilter(String value) { this.value = value; }

    public String getValue() { return value; }

    public static UnreadChannelFilter from(String value) {
        for (UnreadChannelFilter item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return ALL;
    }
}
