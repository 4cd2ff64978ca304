// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.exception;

public class SendbirdException extends Exception {
    private final int code;

    public SendbirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public SendbirdException(String message) {
        this(message, 0);
    }

    public SendbirdException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = cause instanceof SendbirdException ? ((SendbirdException) cause).code : 0;
    }

    public int getCode() { return code; }
}
