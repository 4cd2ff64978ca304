// Stand-in for the WebSocket types that older Mixpanel SDKs carried (not in the served mixpanel-android 7.3.1): only the members this app uses.
package com.mixpanel.android.java_websocket.handshake;

public interface ClientHandshake {
}
