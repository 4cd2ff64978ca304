// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.push;

public enum PushTokenType {
    GCM("gcm"), APNS("apns"), APNS_VOIP("apns_voip"), HMS("huawei");

    private final String value;

    PushTokenType(String value) { this.value = value; }

    public String getValue() { return value; }
}
