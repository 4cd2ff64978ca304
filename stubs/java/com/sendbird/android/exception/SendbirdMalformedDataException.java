// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.exception;

public class SendbirdMalformedDataException extends SendbirdException {
    public SendbirdMalformedDataException(String message) { super(message); }
}
