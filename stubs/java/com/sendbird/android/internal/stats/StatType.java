// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.stats;

public enum StatType {
    API_RESULT("api:result"), WS_CONNECT("ws:connect");

    private final String value;

    StatType(String value) { this.value = value; }

    public String getValue() { return value; }
}
