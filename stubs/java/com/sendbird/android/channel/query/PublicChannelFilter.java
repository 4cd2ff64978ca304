// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

public enum PublicChannelFilter {
    ALL("all");

    private final String value;

    PublicChannelFilter(String value) { this.value = value; }

    public String getValue() { return value; }

    public static PublicChannelFilter from(String value) {
        for (PublicChannelFilter item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return ALL;
    }
}
