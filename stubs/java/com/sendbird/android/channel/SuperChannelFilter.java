// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel;

public enum SuperChannelFilter {
    ALL("all");

    private final String value;

    SuperChannelFilter(String value) { this.value = value; }

    public String getValue() { return value; }

    public static SuperChannelFilter from(String value) {
        for (SuperChannelFilter item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return ALL;
    }
}
