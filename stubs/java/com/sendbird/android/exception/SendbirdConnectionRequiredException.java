// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.exception;

public class SendbirdConnectionRequiredException extends SendbirdException {
    public SendbirdConnectionRequiredException(String message) { super(message); }
}
