// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.network.client;

public enum OkHttpType {
    DEFAULT("default"), LONG("long"), BACK_SYNC("back_sync");

    private final String value;

    OkHttpType(String value) { this.value = value; }

    public String getValue() { return value; }
}
