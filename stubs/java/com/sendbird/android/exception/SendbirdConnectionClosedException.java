// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.exception;

public class SendbirdConnectionClosedException extends SendbirdException {
    public SendbirdConnectionClosedException(String message) { super(message); }
}
