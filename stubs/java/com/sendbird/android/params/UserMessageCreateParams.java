// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.params;

// The text of a message to send.
public class UserMessageCreateParams extends BaseMessageCreateParams {
    private final String message;

    public UserMessageCreateParams(String message) {
        super(null);
        this.message = message;
    }

    public String getMessage() { return message; }
}
