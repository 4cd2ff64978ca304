// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.poll;

public enum PollStatus {
    OPEN("open"), REMOVED("removed");

    private final String key;

    PollStatus(String key) { this.key = key; }

    public String getKey() { return key; }
}
