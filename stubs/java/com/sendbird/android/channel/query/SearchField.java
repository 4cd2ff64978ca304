// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

public enum SearchField {
    MEMBER_NICKNAME("member_nickname"), CHANNEL_NAME("channel_name");

    private final String value;

    SearchField(String value) { this.value = value; }

    public String getValue() { return value; }

    public static SearchField from(String value) {
        for (SearchField item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return null;
    }
}
