// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

public enum QueryType {
    AND("AND");

    private final String value;

    QueryType(String value) { this.value = value; }

    public String getValue() { return value; }

    public static QueryType from(String value) {
        for (QueryType item : values()) if (item.value.equalsIgnoreCase(value)) return item;
        return AND;
    }
}
