// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.push;

import com.sendbird.android.exception.SendbirdException;

// There is no push service here: registering keeps the handler in memory, unregistering drops it.
public final class SendbirdPushHelper {
    private static SendbirdPushHandler pushHandler;

    private SendbirdPushHelper() {}

    public static synchronized void registerPushHandler(SendbirdPushHandler handler) {
        pushHandler = handler;
    }

    public static synchronized void unregisterPushHandler(boolean unregisterAll, OnPushRequestCompleteListener listener) {
        pushHandler = null;
        if (listener != null) listener.onComplete(false, null);
    }

    public interface OnPushRequestCompleteListener {
        void onComplete(boolean isRegistered, String token);

        void onError(SendbirdException e);
    }
}
