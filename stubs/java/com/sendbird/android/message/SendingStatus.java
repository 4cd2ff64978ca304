// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.message;

public enum SendingStatus {
    NONE("none"), PENDING("pending"), FAILED("failed"), SUCCEEDED("succeeded"), CANCELED("canceled"), SCHEDULED("scheduled");

    private final String value;

    SendingStatus(String value) { this.value = value; }

    public String getValue() { return value; }

    // A pending, failed or canceled message exists only on this device; the others came from the server.
    public boolean isFromServer() { return this != PENDING && this != FAILED && this != CANCELED; }
}
