// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

public enum HiddenChannelFilter {
    UNHIDDEN("unhidden_only");

    private final String value;

    HiddenChannelFilter(String value) { this.value = value; }

    public String getValue() { return value; }

    public static HiddenChannelFilter from(String value) {
        for (HiddenChannelFilter item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return UNHIDDEN;
    }
}
