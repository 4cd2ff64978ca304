// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.main;

public enum ExtensionFrom {
    Core("c");

    private final String prefix;

    ExtensionFrom(String prefix) { this.prefix = prefix; }

    public String getValue(String version) { return prefix + version; }
}
