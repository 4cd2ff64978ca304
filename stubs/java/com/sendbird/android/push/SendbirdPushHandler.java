// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.push;

// Base of the app's push handler; the stand-in only keeps it registered.
public abstract class SendbirdPushHandler {
}
