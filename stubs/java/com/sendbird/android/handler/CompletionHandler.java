// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface CompletionHandler {
    void onResult(SendbirdException e);
}
