// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import java.util.List;

public interface GroupChannelChangeLogsResultHandler {
    void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore, String token,
            SendbirdException e);
}
