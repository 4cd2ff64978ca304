// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UserMessage;

public interface UserMessageHandler {
    void onResult(UserMessage message, SendbirdException e);
}
