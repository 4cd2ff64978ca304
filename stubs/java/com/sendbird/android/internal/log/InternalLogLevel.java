// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.log;

import com.sendbird.android.LogLevel;

public enum InternalLogLevel {
    VERBOSE(0), DEV(1), INTERNAL(2), DEBUG(3), INFO(4), WARN(5), ERROR(6);

    private final int order;

    InternalLogLevel(int order) { this.order = order; }

    public int getOrder() { return order; }

    public static InternalLogLevel from(LogLevel level) {
        switch (level) {
            case VERBOSE: return VERBOSE;
            case DEBUG: return DEBUG;
            case INFO: return INFO;
            case ERROR: return ERROR;
            default: return WARN;
        }
    }
}
