// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.user.query;

public final class MemberListQuery {
    private MemberListQuery() {}

    public enum Order { MEMBER_NICKNAME_ALPHABETICAL }
}
