// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

public enum MyMemberStateFilter {
    ALL("all");

    private final String value;

    MyMemberStateFilter(String value) { this.value = value; }

    public String getValue() { return value; }

    public static MyMemberStateFilter from(String value) {
        for (MyMemberStateFilter item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return ALL;
    }
}
