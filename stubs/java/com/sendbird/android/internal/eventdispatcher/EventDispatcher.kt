// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.eventdispatcher

// Receives commands parsed from the socket; with no socket and no listeners here, it drops them.
class EventDispatcher {
    fun dispatch(command: Any) {}
}
