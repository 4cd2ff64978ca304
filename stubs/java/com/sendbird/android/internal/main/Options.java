// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.main;

public final class Options {
    private final long ackTimeout = 10_000L;
    private final boolean includePollDetails = false;
    private final boolean useMemberInfoInMessage = true;

    public long getAckTimeout() { return ackTimeout; }

    public boolean getIncludePollDetails() { return includePollDetails; }

    public boolean getUseMemberInfoInMessage() { return useMemberInfoInMessage; }
}
