// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.adapter;

// What SendbirdUIKit.init reads from the app: the app id and the id of the user to connect as.
public interface SendbirdUIKitAdapter {
    String getAppId();

    String getUserId();
}
