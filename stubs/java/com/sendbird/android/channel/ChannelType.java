// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel;

public enum ChannelType {
    OPEN("open"), GROUP("group");

    private final String value;

    ChannelType(String value) { this.value = value; }

    public String getValue() { return value; }

    public static ChannelType from(String value) {
        for (ChannelType type : values()) if (type.value.equalsIgnoreCase(value)) return type;
        return GROUP;
    }
}
