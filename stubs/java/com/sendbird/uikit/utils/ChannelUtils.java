// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.utils;

import android.content.Context;
import com.sendbird.android.channel.GroupChannel;

public final class ChannelUtils {
    private ChannelUtils() {}

    public static CharSequence makeMemberCountText(int memberCount) {
        return String.valueOf(memberCount);
    }

    // The push trigger option as plain text (its name), as the settings menu shows it.
    public static String formatPushOption(Context context, GroupChannel.PushTriggerOption option) {
        return option.name();
    }
}
