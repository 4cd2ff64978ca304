// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.log;

public enum PredefinedTag {
    DEFAULT("Sendbird"), API("Sendbird-API"), CONNECTION("Sendbird-Connection"), DB("Sendbird-DB"),
    MESSAGE_SYNC("Sendbird-MessageSync"), PINGER("Sendbird-Pinger");

    private final String tag;

    PredefinedTag(String tag) { this.tag = tag; }

    public String tag() { return tag; }
}
