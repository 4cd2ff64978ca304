// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.exception;

public class SendbirdNetworkException extends SendbirdException {
    public SendbirdNetworkException(String message) { super(message); }
}
